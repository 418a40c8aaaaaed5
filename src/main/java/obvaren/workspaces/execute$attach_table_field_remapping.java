package obvaren.workspaces;

import clojure.lang.AFunction;

public final class execute$attach_table_field_remapping extends AFunction {
  public Object throwArity(int n) {
    throw new UnsupportedOperationException("issue 4");
  }
}
