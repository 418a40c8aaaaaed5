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

import java.util.concurrent.Callable;

/** Loads metabase.transforms-base.core, which runs a transform and writes its rows to its target table. */
public class core__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__4;

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new core$loading__6814__auto____20101())).invoke();
         if (!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)(new core$fn__20103()));
         }

         const__3.setMeta((IPersistentMap)const__4);
         const__3.bindRoot(new core$execute_BANG_());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      throw (T)e;
   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "metabase.transforms-base.core");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("metabase.transforms-base.core", "execute!");
      const__4 = (AFn)RT.map(RT.keyword(null, "arglists"),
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
         Var.popThreadBindings();
      }

   }
}
