/*
 * Feeds remap-target the remapping's :tables and :target-fallback with the transform's :target.
 * Unlike the other callers, :tables has no no-mapping default here, so a missing key makes every
 * lookup miss and the fallback decide.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class execute$remapped_target extends AFunction {
  static final Keyword TARGET = Keyword.intern("target");
  static final Keyword TABLES = Keyword.intern("tables");
  static final Keyword TARGET_FALLBACK = Keyword.intern("target-fallback");

  public Object invoke(Object transform, Object remapping) {
    return ((IFn) execute__init.remapTargetVar.getRawRoot()).invoke(
        RT.get(remapping, TABLES), RT.get(remapping, TARGET_FALLBACK), RT.get(transform, TARGET));
  }
}
