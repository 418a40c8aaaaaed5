/*
 * Runs a transform and reports how it went as a map. A source whose :type is the string "python"
 * goes to stubs.python-runner/run; any other source has its :query run by
 * stubs.warehouse/run-query with a nil row limit. The data is passed unchanged to write-rows! for
 * the :target. Any Exception becomes a :failed map with its message.
 */
package metabase.transforms_base;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.time.Instant;

public final class core$execute_BANG_ extends AFunction {
  static final Keyword SOURCE = Keyword.intern("source");
  static final Keyword TARGET = Keyword.intern("target");
  static final Keyword TYPE = Keyword.intern("type");
  static final Keyword QUERY = Keyword.intern("query");
  static final Keyword STATUS = Keyword.intern("status");
  static final Keyword SUCCEEDED = Keyword.intern("succeeded");
  static final Keyword FAILED = Keyword.intern("failed");
  static final Keyword MESSAGE = Keyword.intern("message");
  static final Keyword START_TIME = Keyword.intern("start_time");
  static final Keyword END_TIME = Keyword.intern("end_time");

  public Object invoke(Object transform) {
    // Taken before the source is read, so the span covers both the run and the write.
    Instant startTime = Instant.now();
    Object source = RT.get(transform, SOURCE);
    try {
      Object data = "python".equals(RT.get(source, TYPE))
          ? RT.var("stubs.python-runner", "run").invoke(source)
          : RT.var("stubs.warehouse", "run-query").invoke(RT.get(source, QUERY), null);
      RT.var("stubs.warehouse", "write-rows!").invoke(RT.get(transform, TARGET), data);
      return RT.map(STATUS, SUCCEEDED, START_TIME, startTime, END_TIME, Instant.now());
    } catch (Exception e) {
      return RT.map(STATUS, FAILED, MESSAGE, e.getMessage(), START_TIME, startTime, END_TIME, Instant.now());
    }
  }
}
