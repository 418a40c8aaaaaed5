package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Var;

/** The body of the namespace's ns form: refers clojure.core and loads the required namespaces. */
public final class init$loading__6814__auto____173693 extends AFunction {
  public Object invoke() {
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      RT.var("clojure.core", "refer").invoke(init__init.clojureCoreSymbol);
      // execute is loaded by its loader's path: its namespace name is not where its class lies.
      RT.var("clojure.core", "load").invoke("/obvaren/workspaces/execute");
    } finally {
      Var.popThreadBindings();
    }
    return null;
  }
}
