/*
 * Rewrites the keys of :column_settings and leaves the values alone. Each key is read as JSON;
 * when its first element is "ref", refFn gets the second element. If refFn returns a String, the
 * key becomes the JSON ["name", that string]. Any other result keeps the old key.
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
import clojure.lang.Tuple;

public final class walk$walk_viz_settings_refs extends AFunction {
  static final Keyword COLUMN_SETTINGS = Keyword.intern("column_settings");

  public Object invoke(Object vizSettings, Object refFn) {
    Object columnSettings = RT.get(vizSettings, COLUMN_SETTINGS);
    // Returning early adds no :column_settings key and skips loading the JSON reader.
    if (columnSettings == null) {
      return vizSettings;
    }
    IFn readJson = (IFn) RT.var("clojure.data.json", "read-str").getRawRoot();
    ITransientMap walked = PersistentArrayMap.EMPTY.asTransient();
    for (ISeq s = RT.seq(columnSettings); s != null; s = s.next()) {
      IMapEntry entry = (IMapEntry) s.first();
      Object key = entry.key();
      Object columnKey = readJson.invoke(key);
      if ("ref".equals(RT.nth(columnKey, 0))) {
        Object name = ((IFn) refFn).invoke(RT.nth(columnKey, 1));
        if (name instanceof String) {
          key = RT.var("clojure.data.json", "write-str").invoke(Tuple.create("name", name));
        }
      }
      // If two keys end up the same, the entry that comes later in the seq overwrites the earlier
      // one.
      walked = walked.assoc(key, entry.val());
    }
    return RT.assoc(vizSettings, COLUMN_SETTINGS, walked.persistent());
  }
}
