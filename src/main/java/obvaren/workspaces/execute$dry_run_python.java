/*
 * Previews a Python transform. The source is remapped as :python through the remap-source var,
 * using the remapping's :tables and :fields, each defaulting to the no-mapping value. It is then
 * run with the Python runner, and :rows is cut to the preview row limit. Other keys of the
 * runner's data are kept. An Exception from the remapping, the run or the truncation becomes
 * {:status :failed :message ...}.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class execute$dry_run_python extends AFunction {
  static final Keyword SOURCE = Keyword.intern("source");
  static final Keyword TABLES = Keyword.intern("tables");
  static final Keyword FIELDS = Keyword.intern("fields");
  static final Keyword PYTHON = Keyword.intern("python");
  static final Keyword ROWS = Keyword.intern("rows");
  static final Keyword STATUS = Keyword.intern("status");
  static final Keyword SUCCEEDED = Keyword.intern("succeeded");
  static final Keyword FAILED = Keyword.intern("failed");
  static final Keyword DATA = Keyword.intern("data");
  static final Keyword MESSAGE = Keyword.intern("message");

  public Object invoke(Object transform, Object remapping) {
    Object noMapping = execute__init.noMappingVar.getRawRoot();
    try {
      Object source = ((IFn) execute__init.remapSourceVar.getRawRoot()).invoke(RT.get(remapping, TABLES, noMapping),
          RT.get(remapping, FIELDS, noMapping), PYTHON, RT.get(transform, SOURCE));
      Object data = RT.var("stubs.python-runner", "run").invoke(source);
      // take is lazy; the vec in the next line realizes it inside the try, so errors while taking
      // rows are caught. Rows past the limit are dropped.
      Object rows = RT.var("clojure.core", "take").invoke(execute__init.previewRowLimitVar.getRawRoot(), RT.get(data, ROWS));
      return RT.map(STATUS, SUCCEEDED, DATA, RT.assoc(data, ROWS, RT.var("clojure.core", "vec").invoke(rows)));
    } catch (Exception e) {
      return RT.map(STATUS, FAILED, MESSAGE, e.getMessage());
    }
  }
}
