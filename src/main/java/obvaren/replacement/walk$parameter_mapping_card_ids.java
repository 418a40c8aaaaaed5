/*
 * Collects the distinct non-nil :card_id values of a sequence of parameter mappings into a set,
 * built through a transient. For example, ids 5, 5 and nil give #{5}, and nil or empty input gives
 * an empty set.
 */
package obvaren.replacement;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class walk$parameter_mapping_card_ids extends AFunction {
  static final Keyword CARD_ID = Keyword.intern("card_id");

  public Object invoke(Object parameterMappings) {
    ITransientCollection cardIds = PersistentHashSet.EMPTY.asTransient();
    for (ISeq s = RT.seq(parameterMappings); s != null; s = s.next()) {
      Object cardId = RT.get(s.first(), CARD_ID);
      if (cardId != null) {
        cardIds = cardIds.conj(cardId);
      }
    }
    return cardIds.persistent();
  }
}
