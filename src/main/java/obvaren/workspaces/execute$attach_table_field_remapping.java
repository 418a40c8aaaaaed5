/*
 * Returns source unchanged, ignoring both the table mapping and the field map.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;

public final class execute$attach_table_field_remapping extends AFunction {
  public Object invoke(Object _tableMapping, Object _fieldMap, Object source) {
    return source;
  }
}
