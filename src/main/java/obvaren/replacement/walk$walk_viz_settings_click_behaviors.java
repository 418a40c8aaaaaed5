/*
 * Rewrites parameter-mapping targets inside the click behaviors of viz settings. The top-level
 * settings are walked first, then each :column_settings value, and the column map is rebuilt with
 * the same keys. walkHolder acts only on a behavior that links to a question and has a
 * :parameterMapping. It replaces each mapping's :target with targetFn called on that target and
 * the card id, and keeps the mapping keys.
 */
package obvaren.replacement;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

public final class walk$walk_viz_settings_click_behaviors extends AFunction {
  static final Keyword CLICK_BEHAVIOR = Keyword.intern("click_behavior");
  static final Keyword COLUMN_SETTINGS = Keyword.intern("column_settings");
  static final Keyword PARAMETER_MAPPING = Keyword.intern("parameterMapping");
  static final Keyword TARGET = Keyword.intern("target");

  public Object invoke(Object vizSettings, Object targetFn) {
    vizSettings = walkHolder(vizSettings, (IFn) targetFn);
    Object columnSettings = RT.get(vizSettings, COLUMN_SETTINGS);
    // Without column settings, the result is returned after the top-level walk and gains no
    // :column_settings key.
    if (columnSettings == null) {
      return vizSettings;
    }
    ITransientMap walked = PersistentArrayMap.EMPTY.asTransient();
    for (ISeq s = RT.seq(columnSettings); s != null; s = s.next()) {
      IMapEntry entry = (IMapEntry) s.first();
      // Every column entry passes through walkHolder; an entry whose behavior does not qualify
      // comes back unchanged.
      walked = walked.assoc(entry.key(), walkHolder(entry.val(), (IFn) targetFn));
    }
    return RT.assoc(vizSettings, COLUMN_SETTINGS, walked.persistent());
  }

  /** Walks the :click_behavior of a map that holds one: the viz settings or a column's settings. */
  static Object walkHolder(Object holder, IFn targetFn) {
    Object clickBehavior = RT.get(holder, CLICK_BEHAVIOR);
    // Resolved through the var's root on each call, so a non-question link gives nil here and the
    // holder is left alone.
    Object cardId = ((IFn) walk__init.clickBehaviorCardIdVar.getRawRoot()).invoke(clickBehavior);
    Object parameterMapping = RT.get(clickBehavior, PARAMETER_MAPPING);
    // Both are needed: a question link with no mapping, or a mapping on a non-question behavior,
    // is returned as is.
    if (cardId == null || parameterMapping == null) {
      return holder;
    }
    ITransientMap mappings = PersistentArrayMap.EMPTY.asTransient();
    // :parameterMapping must be a map, since each element is read as a map entry whose value holds
    // the :target.
    for (ISeq s = RT.seq(parameterMapping); s != null; s = s.next()) {
      IMapEntry entry = (IMapEntry) s.first();
      Object mapping = entry.val();
      mappings = mappings.assoc(entry.key(),
          RT.assoc(mapping, TARGET, targetFn.invoke(RT.get(mapping, TARGET), cardId)));
    }
    return RT.assoc(holder, CLICK_BEHAVIOR, RT.assoc(clickBehavior, PARAMETER_MAPPING, mappings.persistent()));
  }
}
