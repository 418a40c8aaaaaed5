package obvaren.replacement;

import clojure.lang.AFunction;

public final class walk$walk_viz_settings_refs extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 3");
  }
}
