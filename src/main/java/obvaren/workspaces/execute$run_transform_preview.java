/*
 * Sends a transform to dry-run-python when its source :type is the string "python", and to
 * dry-run-sql otherwise. Both get the same transform and remapping, and the var's root is read at
 * call time.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class execute$run_transform_preview extends AFunction {
  static final Keyword SOURCE = Keyword.intern("source");
  static final Keyword TYPE = Keyword.intern("type");

  public Object invoke(Object transform, Object remapping) {
    Var dryRun = "python".equals(RT.get(RT.get(transform, SOURCE), TYPE))
        ? execute__init.dryRunPythonVar : execute__init.dryRunSqlVar;
    return ((IFn) dryRun.getRawRoot()).invoke(transform, remapping);
  }
}
