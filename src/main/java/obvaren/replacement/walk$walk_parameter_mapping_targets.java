/*
 * Returns a vector of the mappings in their order and number. Each mapping with a :card_id has its
 * :target replaced by targetFn called on the old target (nil if absent) and that id. For example,
 * {:card_id 4 :target t} becomes {:card_id 4 :target (targetFn t 4)}. Mappings without an id are
 * kept as they are.
 */
package obvaren.replacement;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class walk$walk_parameter_mapping_targets extends AFunction {
  static final Keyword CARD_ID = Keyword.intern("card_id");
  static final Keyword TARGET = Keyword.intern("target");

  public Object invoke(Object parameterMappings, Object targetFn) {
    ITransientCollection walked = PersistentVector.EMPTY.asTransient();
    for (ISeq s = RT.seq(parameterMappings); s != null; s = s.next()) {
      Object mapping = s.first();
      Object cardId = RT.get(mapping, CARD_ID);
      if (cardId != null) {
        mapping = RT.assoc(mapping, TARGET, ((IFn) targetFn).invoke(RT.get(mapping, TARGET), cardId));
      }
      walked = walked.conj(mapping);
    }
    return walked.persistent();
  }
}
