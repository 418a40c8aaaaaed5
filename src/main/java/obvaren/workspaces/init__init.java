package obvaren.workspaces;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Loads metabase-enterprise.workspaces.init. It defines no vars, so loading only creates the
 * namespace, loads its requirements and registers it.
 */
public class init__init {
  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn nsMeta;
  public static AFn clojureCoreSymbol;

  static {
    // __init0 fills the statics that load reads, so it must run first.
    __init0();
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("obvaren.workspaces.init__init").getClassLoader());
    try {
      load();
    } finally {
      // Popped in finally so a failing load leaves this thread's bindings balanced.
      Var.popThreadBindings();
    }
  }

  public static void load() {
    try {
      /* (in-ns (quote metabase-enterprise.workspaces.init)) */
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      ((AReference) Namespace.find((Symbol) (nsSymbol))).resetMeta((IPersistentMap) nsMeta);
      /* body of the ns form: refer clojure.core and load the required namespaces */
      // Loading the required namespaces is this namespace's whole effect.
      new init$loading__6814__auto____173693().invoke();
      if (!nsSymbol.equals(clojureCoreSymbol)) {
        /* registers the namespace in the loaded libs */
        // The loaded-libs set is a ref, so registration runs in a transaction.
        LockingTransaction.runInTransaction((Callable) new init$fn__173695());
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static void __init0() {
    inNsVar = ((Var) (clojure.lang.RT.var("clojure.core", "in-ns")));
    // Same doc text as nsMeta below; change both together.
    nsSymbol = (AFn) Symbol.intern(null, "metabase-enterprise.workspaces.init")
        .withMeta(RT.map(RT.keyword(null, "doc"), "Initialize workspace models. Driver workspace isolation methods are now\n   defined directly in the driver files."));
    nsMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "doc"), "Initialize workspace models. Driver workspace isolation methods are now\n   defined directly in the driver files.")));
    clojureCoreSymbol = ((AFn) (clojure.lang.Symbol.intern(null, "clojure.core")));
  }

  /* rethrows any throwable unchecked */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
