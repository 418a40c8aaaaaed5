package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** Adds the namespace to clojure.core/*loaded-libs*; {@link execute__init} runs it in a transaction. */
public final class execute$fn__171169 extends AFunction {
  public Object invoke() {
    return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
        RT.var("clojure.core", "conj").getRawRoot(), execute__init.nsSymbol);
  }
}
