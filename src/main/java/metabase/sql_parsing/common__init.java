/*
 * Loads the Clojure namespace metabase.sql-parsing.common when this class initializes. The static
 * block sets the var and symbol constants, pushes compiler bindings, runs load, and pops the
 * bindings afterwards. load switches to the namespace through in-ns, then runs the generated
 * function objects in a fixed order.
 */
package metabase.sql_parsing;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class common__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         new common$loading__6814__auto____98766().invoke();
         // The namespace and clojure.core symbols set in __init0 differ, so this transaction step
         // runs on every load.
         if (!nsSymbol.equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction((Callable)(new common$fn__98768()));
         }

         new common$fn__98770().invoke();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as a checked exception.
   private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      throw (T)e;
   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "metabase.sql-parsing.common");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
   }

   static {
      // Constants must be set first, because load dereferences inNsVar and compares nsSymbol with
      // clojureCoreSymbol.
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("metabase.sql_parsing.common__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs even when load throws, undoing the bindings pushed above so the thread's Var
         // binding stack stays balanced.
         Var.popThreadBindings();
      }

   }
}
