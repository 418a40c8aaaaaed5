package obvaren.workspaces;

import clojure.lang.AFunction;

public final class execute$execute_adhoc_sql extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 5");
  }
}
