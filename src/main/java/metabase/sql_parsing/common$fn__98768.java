package metabase.sql_parsing;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** Adds the namespace to clojure.core/*loaded-libs*; {@link common__init} runs it in a transaction. */
public final class common$fn__98768 extends AFunction {
  public Object invoke() {
    return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
        RT.var("clojure.core", "conj").getRawRoot(), common__init.nsSymbol);
  }
}
