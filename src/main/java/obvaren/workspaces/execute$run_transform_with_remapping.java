/*
 * Runs a transform for real against isolated tables. It first remaps the target, then remaps the
 * source: a Python source as a whole, otherwise only its :query, as :native or :mbql by the
 * query's :type. It then calls execute! from transforms-base core with the new source and target.
 * The result carries execute!'s status and times plus :table, which gives the remapped database,
 * schema and name.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class execute$run_transform_with_remapping extends AFunction {
  static final Keyword SOURCE = Keyword.intern("source");
  static final Keyword TARGET = Keyword.intern("target");
  static final Keyword TYPE = Keyword.intern("type");
  static final Keyword QUERY = Keyword.intern("query");
  static final Keyword TABLES = Keyword.intern("tables");
  static final Keyword FIELDS = Keyword.intern("fields");
  static final Keyword PYTHON = Keyword.intern("python");
  static final Keyword NATIVE = Keyword.intern("native");
  static final Keyword MBQL = Keyword.intern("mbql");
  static final Keyword STATUS = Keyword.intern("status");
  static final Keyword START_TIME = Keyword.intern("start_time");
  static final Keyword END_TIME = Keyword.intern("end_time");
  static final Keyword TABLE = Keyword.intern("table");
  static final Keyword DATABASE = Keyword.intern("database");
  static final Keyword SCHEMA = Keyword.intern("schema");
  static final Keyword NAME = Keyword.intern("name");
  static final Keyword MESSAGE = Keyword.intern("message");

  public Object invoke(Object transform, Object remapping) {
    // Computed before the source is touched. Errors here or in the source remapping are not caught
    // and propagate, while execute! turns its own Exceptions into a :failed result.
    Object target = ((IFn) execute__init.remappedTargetVar.getRawRoot()).invoke(transform, remapping);
    IFn remapSource = (IFn) execute__init.remapSourceVar.getRawRoot();
    Object noMapping = execute__init.noMappingVar.getRawRoot();
    Object tables = RT.get(remapping, TABLES, noMapping);
    Object fields = RT.get(remapping, FIELDS, noMapping);
    Object source = RT.get(transform, SOURCE);
    if ("python".equals(RT.get(source, TYPE))) {
      source = remapSource.invoke(tables, fields, PYTHON, source);
    } else {
      Object query = RT.get(source, QUERY);
      source = RT.assoc(source, QUERY,
          remapSource.invoke(tables, fields, "native".equals(RT.get(query, TYPE)) ? NATIVE : MBQL, query));
    }
    Object result = RT.var("metabase.transforms-base.core", "execute!")
        .invoke(RT.assoc(RT.assoc(transform, SOURCE, source), TARGET, target));
    // Only status, times and the target table are copied; any other keys of execute!'s result are
    // dropped.
    IPersistentMap executionResult = RT.map(STATUS, RT.get(result, STATUS),
        START_TIME, RT.get(result, START_TIME), END_TIME, RT.get(result, END_TIME),
        TABLE, RT.map(DATABASE, RT.get(target, DATABASE), SCHEMA, RT.get(target, SCHEMA), NAME, RT.get(target, NAME)));
    Object message = RT.get(result, MESSAGE);
    // :message appears only for a failure that had a non-nil message.
    return message == null ? executionResult : executionResult.assoc(MESSAGE, message);
  }
}
