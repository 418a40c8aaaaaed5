package obvaren.workspaces;

import clojure.lang.AFunction;

public final class execute$remapped_target extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 4");
  }
}
