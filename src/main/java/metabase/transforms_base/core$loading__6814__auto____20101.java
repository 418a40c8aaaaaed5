package metabase.transforms_base;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The body of the namespace's ns form: refers clojure.core and loads the required namespaces. */
public final class core$loading__6814__auto____20101 extends AFunction {
  public Object invoke() {
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      RT.var("clojure.core", "refer").invoke(core__init.clojureCoreSymbol);
      RT.var("clojure.core", "require").invoke(Symbol.intern("stubs.warehouse"), Symbol.intern("stubs.python-runner"));
    } finally {
      Var.popThreadBindings();
    }
    return null;
  }
}
