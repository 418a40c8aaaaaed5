package obvaren.workspaces;

import clojure.lang.AFunction;

public final class execute$remap_source extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 4");
  }
}
