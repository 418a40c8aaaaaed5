package obvaren.replacement;

import clojure.lang.AFunction;

public final class walk$click_behavior_card_id extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 3");
  }
}
