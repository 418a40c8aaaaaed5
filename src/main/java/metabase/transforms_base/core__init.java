/*
 * Loads the transforms-base core namespace when this class is initialized. The static block first
 * runs __init0, which fills the static fields with the in-ns var, the two symbols, the execute!
 * var and its metadata. It then pushes namespace and loader bindings and calls load, which reads
 * those fields, so __init0 must run first. load switches into the namespace, runs its ns body and
 * registers it in *loaded-libs* unless it is clojure.core. Only after that does execute! get its
 * metadata and its function.
 */
package metabase.transforms_base;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** Loads metabase.transforms-base.core, which runs a transform and writes its rows to its target table. */
public class core__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var executeVar;
   public static AFn executeMeta;

   public static void load() {
      try {
         ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
         new core$loading__6814__auto____20101().invoke();
         if (!nsSymbol.equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new core$fn__20103());
         }

         executeVar.setMeta((IPersistentMap) executeMeta);
         executeVar.bindRoot(new core$execute_BANG_());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to the type parameter lets load rethrow any Throwable, checked or not, as
    * itself and without a wrapper.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static void __init0() {
      inNsVar = RT.var("clojure.core", "in-ns");
      nsSymbol = Symbol.intern(null, "metabase.transforms-base.core");
      clojureCoreSymbol = Symbol.intern(null, "clojure.core");
      executeVar = RT.var("metabase.transforms-base.core", "execute!");
      executeMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(java.util.Arrays.asList(Tuple.create(Symbol.intern(null, "transform")))),
            RT.keyword(null, "doc"),
            "Runs the transform's source, with no row cap, and writes all its rows into its :target table. Writes\n  no other record. Returns {:status :succeeded ...} or {:status :failed :message ...}, with :start_time\n  and :end_time.");
   }

   static {
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("metabase.transforms_base.core__init").getClassLoader());

      try {
         load();
      } finally {
         // Pops the bindings that pushNSandLoader pushed, even when load throws.
         Var.popThreadBindings();
      }

   }
}
