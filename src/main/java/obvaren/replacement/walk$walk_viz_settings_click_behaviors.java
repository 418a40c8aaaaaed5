package obvaren.replacement;

import clojure.lang.AFunction;

public final class walk$walk_viz_settings_click_behaviors extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 3");
  }
}
