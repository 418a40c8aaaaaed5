package obvaren.replacement;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** Adds the namespace to clojure.core/*loaded-libs*; {@link walk__init} runs it in a transaction. */
public final class walk$fn__138928 extends AFunction {
  public Object invoke() {
    return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
        RT.var("clojure.core", "conj").getRawRoot(), walk__init.nsSymbol);
  }
}
