/*
 * Gathers the card ids that click behaviors link to, from the top-level :click_behavior and from
 * the value of each :column_settings entry. Each id is resolved through the click-behavior var's
 * root, which is read once per call. Column keys are ignored. Duplicates collapse in the result
 * set.
 */
package obvaren.replacement;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class walk$viz_settings_click_behavior_card_ids extends AFunction {
  static final Keyword CLICK_BEHAVIOR = Keyword.intern("click_behavior");
  static final Keyword COLUMN_SETTINGS = Keyword.intern("column_settings");

  public Object invoke(Object vizSettings) {
    IFn cardIdOf = (IFn) walk__init.clickBehaviorCardIdVar.getRawRoot();
    ITransientCollection cardIds = PersistentHashSet.EMPTY.asTransient();
    Object cardId = cardIdOf.invoke(RT.get(vizSettings, CLICK_BEHAVIOR));
    if (cardId != null) {
      cardIds = cardIds.conj(cardId);
    }
    // With no :column_settings, the seq of nil values is nil, so only the top-level behavior
    // counts.
    for (ISeq s = RT.seq(RT.vals(RT.get(vizSettings, COLUMN_SETTINGS))); s != null; s = s.next()) {
      cardId = cardIdOf.invoke(RT.get(s.first(), CLICK_BEHAVIOR));
      if (cardId != null) {
        cardIds = cardIds.conj(cardId);
      }
    }
    return cardIds.persistent();
  }
}
