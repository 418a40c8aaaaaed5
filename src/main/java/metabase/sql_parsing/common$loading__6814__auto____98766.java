package metabase.sql_parsing;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Var;

/** The body of the namespace's ns form: refers clojure.core and loads the required namespaces. */
public final class common$loading__6814__auto____98766 extends AFunction {
  public Object invoke() {
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      RT.var("clojure.core", "refer").invoke(common__init.clojureCoreSymbol);
    } finally {
      Var.popThreadBindings();
    }
    return null;
  }
}
