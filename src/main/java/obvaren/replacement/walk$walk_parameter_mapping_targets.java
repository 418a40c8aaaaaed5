package obvaren.replacement;

import clojure.lang.AFunction;

public final class walk$walk_parameter_mapping_targets extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 3");
  }
}
