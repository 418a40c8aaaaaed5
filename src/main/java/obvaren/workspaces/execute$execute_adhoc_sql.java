/*
 * Runs ad-hoc SQL by wrapping it as the query {:database id :type "native" :native {:query sql}}
 * and passing it to run-query as :native. remap-source therefore only attaches the table mapping.
 * The three-argument form passes empty opts, so the preview row limit applies.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

public final class execute$execute_adhoc_sql extends AFunction {
  static final Keyword DATABASE = Keyword.intern("database");
  static final Keyword TYPE = Keyword.intern("type");
  static final Keyword NATIVE = Keyword.intern("native");
  static final Keyword QUERY = Keyword.intern("query");

  public Object invoke(Object databaseId, Object sql, Object remapping) {
    return invoke(databaseId, sql, remapping, PersistentArrayMap.EMPTY);
  }

  public Object invoke(Object databaseId, Object sql, Object remapping, Object opts) {
    Object query = RT.map(DATABASE, databaseId, TYPE, "native", NATIVE, RT.map(QUERY, sql));
    return ((IFn) execute__init.runQueryVar.getRawRoot()).invoke(query, NATIVE, remapping, opts);
  }
}
