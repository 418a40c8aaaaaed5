package obvaren.replacement;

import clojure.lang.AFunction;

public final class walk$walk_parameter_source_card_refs extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 3");
  }
}
