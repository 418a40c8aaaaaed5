/*
 * Previews a SQL or MBQL transform by handing its source :query to run-query. The query counts as
 * :native only when its :type is the string "native", and as :mbql otherwise. The empty opts mean
 * run-query falls back to the preview row limit and has no :error-context.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

public final class execute$dry_run_sql extends AFunction {
  static final Keyword SOURCE = Keyword.intern("source");
  static final Keyword QUERY = Keyword.intern("query");
  static final Keyword TYPE = Keyword.intern("type");
  static final Keyword NATIVE = Keyword.intern("native");
  static final Keyword MBQL = Keyword.intern("mbql");

  public Object invoke(Object transform, Object remapping) {
    Object query = RT.get(RT.get(transform, SOURCE), QUERY);
    return ((IFn) execute__init.runQueryVar.getRawRoot()).invoke(query,
        "native".equals(RT.get(query, TYPE)) ? NATIVE : MBQL, remapping, PersistentArrayMap.EMPTY);
  }
}
