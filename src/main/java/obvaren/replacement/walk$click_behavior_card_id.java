/*
 * Returns the :targetId of a click behavior only when its :type is "link" and its :linkType is
 * "question", compared as strings. Any other value, or a nil behavior, gives nil.
 */
package obvaren.replacement;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class walk$click_behavior_card_id extends AFunction {
  static final Keyword TYPE = Keyword.intern("type");
  static final Keyword LINK_TYPE = Keyword.intern("linkType");
  static final Keyword TARGET_ID = Keyword.intern("targetId");

  public Object invoke(Object clickBehavior) {
    if ("link".equals(RT.get(clickBehavior, TYPE)) && "question".equals(RT.get(clickBehavior, LINK_TYPE))) {
      return RT.get(clickBehavior, TARGET_ID);
    }
    return null;
  }
}
