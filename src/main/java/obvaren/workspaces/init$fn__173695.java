package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** Adds the namespace to clojure.core/*loaded-libs*; {@link init__init} runs it in a transaction. */
public final class init$fn__173695 extends AFunction {
  public Object invoke() {
    return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
        RT.var("clojure.core", "conj").getRawRoot(), init__init.nsSymbol);
  }
}
