/*
 * Points the source tables of a Python source at their isolated tables. Each :source-tables entry
 * is looked up in tableMapping by the vector [database schema table]. On a hit, :schema and :table
 * are replaced by the hit's :schema and :name; other entries and keys are left as they are. The
 * result keeps the original order as a vector.
 */
package obvaren.workspaces;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Tuple;

public final class execute$remap_python_source extends AFunction {
  static final Keyword SOURCE_TABLES = Keyword.intern("source-tables");
  static final Keyword DATABASE = Keyword.intern("database");
  static final Keyword SCHEMA = Keyword.intern("schema");
  static final Keyword TABLE = Keyword.intern("table");
  static final Keyword NAME = Keyword.intern("name");

  public Object invoke(Object tableMapping, Object source) {
    ITransientCollection sourceTables = PersistentVector.EMPTY.asTransient();
    for (ISeq s = RT.seq(RT.get(source, SOURCE_TABLES)); s != null; s = s.next()) {
      Object entry = s.first();
      Object isolated = RT.get(tableMapping,
          Tuple.create(RT.get(entry, DATABASE), RT.get(entry, SCHEMA), RT.get(entry, TABLE)));
      if (isolated != null) {
        // For example, {:database 1 :schema "public" :table "orders"} with a mapping to {:schema
        // "ws" :name "orders_1"} becomes schema "ws", table "orders_1".
        entry = RT.assoc(RT.assoc(entry, SCHEMA, RT.get(isolated, SCHEMA)), TABLE, RT.get(isolated, NAME));
      }
      sourceTables = sourceTables.conj(entry);
    }
    // A source without :source-tables comes back with an empty vector under that key.
    return RT.assoc(source, SOURCE_TABLES, sourceTables.persistent());
  }
}
