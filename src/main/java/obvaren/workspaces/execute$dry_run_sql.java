package obvaren.workspaces;

import clojure.lang.AFunction;

public final class execute$dry_run_sql extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 5");
  }
}
