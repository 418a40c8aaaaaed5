/*
 * Collects into a set the distinct non-nil :card_id values found under each parameter's
 * :values_source_config. A parameter without that config adds nothing, because the nested lookup
 * on nil yields nil. For example, configs with ids 3, 3 and none give #{3}.
 */
package obvaren.replacement;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class walk$parameter_source_card_ids extends AFunction {
  static final Keyword VALUES_SOURCE_CONFIG = Keyword.intern("values_source_config");
  static final Keyword CARD_ID = Keyword.intern("card_id");

  public Object invoke(Object parameters) {
    ITransientCollection cardIds = PersistentHashSet.EMPTY.asTransient();
    for (ISeq s = RT.seq(parameters); s != null; s = s.next()) {
      Object cardId = RT.get(RT.get(s.first(), VALUES_SOURCE_CONFIG), CARD_ID);
      if (cardId != null) {
        cardIds = cardIds.conj(cardId);
      }
    }
    return cardIds.persistent();
  }
}
