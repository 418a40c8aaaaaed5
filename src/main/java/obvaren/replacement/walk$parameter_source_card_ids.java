package obvaren.replacement;

import clojure.lang.AFunction;

public final class walk$parameter_source_card_ids extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 3");
  }
}
