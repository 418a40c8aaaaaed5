package metabase.transforms_base;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** Adds the namespace to clojure.core/*loaded-libs*; {@link core__init} runs it in a transaction. */
public final class core$fn__20103 extends AFunction {
  public Object invoke() {
    return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
        RT.var("clojure.core", "conj").getRawRoot(), core__init.nsSymbol);
  }
}
