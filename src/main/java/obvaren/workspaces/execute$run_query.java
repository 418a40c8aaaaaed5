package obvaren.workspaces;

import clojure.lang.AFunction;

public final class execute$run_query extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 5");
  }
}
