package metabase.sql_parsing;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class common__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new common$loading__6814__auto____98766())).invoke();
         // The two symbols interned in __init0 always differ, so this transaction always runs.
         if (!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)(new common$fn__98768()));
         }

         ((IFn)(new common$fn__98770())).invoke();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as a checked exception.
   private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      throw (T)e;
   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "metabase.sql-parsing.common");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
   }

   static {
      // Constants must be set first, because load dereferences const__0 and compares const__1 with
      // const__2.
      __init0();
      ClassLoader classLoader = RT.classForName("metabase.sql_parsing.common__init").getClassLoader();
      clojure.lang.Compiler.pushNSandLoader(classLoader);

      try {
         load();
      } finally {
         // Pops the bindings pushed by pushNSandLoader, even when load throws, so they don't stay
         // on this thread.
         Var.popThreadBindings();
      }

   }
}
