package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class execute$attach_table_remapping extends AFunction {
  /** The query processor replaces each table of this mapping with its isolated table when it runs the query. */
  static final Keyword TABLE_MAPPING = Keyword.intern("workspace", "table-mapping");

  public Object invoke(Object tableMapping, Object source) {
    return RT.assoc(source, TABLE_MAPPING, tableMapping);
  }
}
