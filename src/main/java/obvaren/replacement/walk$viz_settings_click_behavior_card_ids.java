package obvaren.replacement;

import clojure.lang.AFunction;

public final class walk$viz_settings_click_behavior_card_ids extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 3");
  }
}
