/*
 * Moves a target to its isolated table. The target's [database schema name] is looked up in
 * tableMap, and on a miss targetFallback is called with the target. The chosen entry's :schema and
 * :name are copied onto the target, and other keys are kept. If the fallback returns nil, both
 * become nil.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;

public final class execute$remap_target extends AFunction {
  static final Keyword DATABASE = Keyword.intern("database");
  static final Keyword SCHEMA = Keyword.intern("schema");
  static final Keyword NAME = Keyword.intern("name");

  public Object invoke(Object tableMap, Object targetFallback, Object target) {
    Object isolated = RT.get(tableMap,
        Tuple.create(RT.get(target, DATABASE), RT.get(target, SCHEMA), RT.get(target, NAME)));
    if (isolated == null) {
      isolated = ((IFn) targetFallback).invoke(target);
    }
    return RT.assoc(RT.assoc(target, SCHEMA, RT.get(isolated, SCHEMA)), NAME, RT.get(isolated, NAME));
  }
}
