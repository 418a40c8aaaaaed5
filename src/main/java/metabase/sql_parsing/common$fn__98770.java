package metabase.sql_parsing;

import clojure.lang.AFunction;

/** The namespace's one top-level form; it defines nothing. */
public final class common$fn__98770 extends AFunction {
  public Object invoke() {
    return null;
  }
}
