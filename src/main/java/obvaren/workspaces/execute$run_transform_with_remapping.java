package obvaren.workspaces;

import clojure.lang.AFunction;

public final class execute$run_transform_with_remapping extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 5");
  }
}
