/*
 * Chooses the remapping by source type, comparing keywords by identity. :python goes to
 * remap-python-source with the table map only, and :native to attach-table-remapping. Any other
 * type, such as :mbql, goes to attach-table-field-remapping with both maps. Each is read from its
 * var's root at call time.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;

public final class execute$remap_source extends AFunction {
  static final Keyword PYTHON = Keyword.intern("python");
  static final Keyword NATIVE = Keyword.intern("native");

  public Object invoke(Object tableMap, Object fieldMap, Object sourceType, Object source) {
    if (sourceType == PYTHON) {
      return ((IFn) execute__init.remapPythonSourceVar.getRawRoot()).invoke(tableMap, source);
    }
    if (sourceType == NATIVE) {
      return ((IFn) execute__init.attachTableRemappingVar.getRawRoot()).invoke(tableMap, source);
    }
    return ((IFn) execute__init.attachTableFieldRemappingVar.getRawRoot()).invoke(tableMap, fieldMap, source);
  }
}
