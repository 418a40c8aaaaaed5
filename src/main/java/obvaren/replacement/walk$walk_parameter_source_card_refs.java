/*
 * Returns a vector of the parameters in their order. For each parameter whose
 * :values_source_config holds a :card_id, the :value_field and :label_field refs are rewritten
 * through refFn called on the ref and that id. For example, {:card_id 7 :value_field r} becomes
 * {:card_id 7 :value_field (refFn r 7)}.
 */
package obvaren.replacement;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class walk$walk_parameter_source_card_refs extends AFunction {
  static final Keyword VALUES_SOURCE_CONFIG = Keyword.intern("values_source_config");
  static final Keyword CARD_ID = Keyword.intern("card_id");
  static final Keyword VALUE_FIELD = Keyword.intern("value_field");
  static final Keyword LABEL_FIELD = Keyword.intern("label_field");

  public Object invoke(Object parameters, Object refFn) {
    ITransientCollection walked = PersistentVector.EMPTY.asTransient();
    for (ISeq s = RT.seq(parameters); s != null; s = s.next()) {
      Object parameter = s.first();
      Object config = RT.get(parameter, VALUES_SOURCE_CONFIG);
      Object cardId = RT.get(config, CARD_ID);
      if (cardId != null) {
        for (Keyword field : new Keyword[] {VALUE_FIELD, LABEL_FIELD}) {
          Object ref = RT.get(config, field);
          // A missing field stays missing rather than being set to refFn's result for nil.
          if (ref != null) {
            config = RT.assoc(config, field, ((IFn) refFn).invoke(ref, cardId));
          }
        }
        // Put back whenever a card id exists, even if neither field was present and the config is
        // unchanged.
        parameter = RT.assoc(parameter, VALUES_SOURCE_CONFIG, config);
      }
      walked = walked.conj(parameter);
    }
    return walked.persistent();
  }
}
