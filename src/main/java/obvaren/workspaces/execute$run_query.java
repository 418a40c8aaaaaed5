/*
 * Runs a query against the warehouse after remapping its tables, and reports the result as a map.
 * The row limit comes from opts :row-limit and falls back to the preview row limit. The source
 * goes through remap-source with the remapping's :tables and :fields, each defaulting to the
 * no-mapping value. Success returns the data with :running_time in milliseconds. An Exception is
 * logged as a warning together with opts :error-context and returned as {:status :failed :message
 * ...}.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class execute$run_query extends AFunction {
  static final Keyword ROW_LIMIT = Keyword.intern("row-limit");
  static final Keyword ERROR_CONTEXT = Keyword.intern("error-context");
  static final Keyword TABLES = Keyword.intern("tables");
  static final Keyword FIELDS = Keyword.intern("fields");
  static final Keyword STATUS = Keyword.intern("status");
  static final Keyword SUCCEEDED = Keyword.intern("succeeded");
  static final Keyword FAILED = Keyword.intern("failed");
  static final Keyword DATA = Keyword.intern("data");
  static final Keyword RUNNING_TIME = Keyword.intern("running_time");
  static final Keyword MESSAGE = Keyword.intern("message");

  public Object invoke(Object source, Object sourceType, Object remapping, Object opts) {
    Object rowLimit = RT.get(opts, ROW_LIMIT, execute__init.previewRowLimitVar.getRawRoot());
    Object noMapping = execute__init.noMappingVar.getRawRoot();
    try {
      // Taken before remapping, so the running time includes the remap as well as the query.
      long start = System.nanoTime();
      Object query = ((IFn) execute__init.remapSourceVar.getRawRoot()).invoke(
          RT.get(remapping, TABLES, noMapping), RT.get(remapping, FIELDS, noMapping), sourceType, source);
      Object data = RT.var("stubs.warehouse", "run-query").invoke(query, rowLimit);
      // Integer division truncates, so 2,500,000 elapsed nanoseconds give 2.
      return RT.map(STATUS, SUCCEEDED, DATA, data, RUNNING_TIME, (System.nanoTime() - start) / 1_000_000);
    } catch (Exception e) {
      Logger.getLogger("metabase-enterprise.workspaces.execute")
          .log(Level.WARNING, "Query failed: " + RT.get(opts, ERROR_CONTEXT), e);
      return RT.map(STATUS, FAILED, MESSAGE, e.getMessage());
    }
  }
}
