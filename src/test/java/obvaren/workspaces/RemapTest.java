package obvaren.workspaces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RemapTest {
  @BeforeAll
  static void load() {
    RT.var("clojure.core", "load").invoke("/obvaren/workspaces/init");
  }

  static Object call(String name, Object... args) {
    return RT.var("metabase-enterprise.workspaces.execute", name).applyTo(RT.seq(args));
  }

  static Object edn(String text) {
    return RT.readString(text);
  }

  static final Object TABLES = edn("{[1 \"PUBLIC\" \"ORDERS\"] {:schema \"ws_1\" :name \"ORDERS\"}"
      + " [1 \"PUBLIC\" \"ORDER_TOTALS\"] {:schema \"ws_1\" :name \"TOTALS\"}}");

  @Test
  void remappedTargetIsTheMappedTableElseTheFallbacks() {
    IPersistentMap remapping = (IPersistentMap) RT.map(RT.keyword(null, "tables"), TABLES,
        RT.keyword(null, "target-fallback"), new AFunction() {
          public Object invoke(Object target) {
            return RT.map(RT.keyword(null, "schema"), "ws_fallback",
                RT.keyword(null, "name"), RT.get(target, RT.keyword(null, "name")));
          }
        });
    assertEquals(edn("{:type \"table\" :database 1 :schema \"ws_1\" :name \"TOTALS\"}"), call("remapped-target",
        edn("{:target {:type \"table\" :database 1 :schema \"PUBLIC\" :name \"ORDER_TOTALS\"}}"), remapping));
    assertEquals(edn("{:type \"table\" :database 1 :schema \"ws_fallback\" :name \"OTHER\"}"), call("remapped-target",
        edn("{:target {:type \"table\" :database 1 :schema \"PUBLIC\" :name \"OTHER\"}}"), remapping));
  }

  @Test
  void remapSourceByType() {
    assertEquals(edn("{:type \"python\" :source-tables [{:alias \"orders\" :database 1 :schema \"ws_1\" :table \"ORDERS\"}"
        + " {:alias \"people\" :database 1 :schema \"PUBLIC\" :table \"PEOPLE\"}]}"),
        call("remap-source", TABLES, edn("{}"), edn(":python"), edn("{:type \"python\" :source-tables"
            + " [{:alias \"orders\" :database 1 :schema \"PUBLIC\" :table \"ORDERS\"}"
            + " {:alias \"people\" :database 1 :schema \"PUBLIC\" :table \"PEOPLE\"}]}")));
    Object nativeQuery = edn("{:database 1 :type \"native\" :native {:query \"SELECT * FROM PUBLIC.ORDERS\"}}");
    assertEquals(RT.assoc(nativeQuery, RT.keyword("workspace", "table-mapping"), TABLES),
        call("remap-source", TABLES, edn("{}"), edn(":native"), nativeQuery));
    Object mbql = edn("{:database 1 :type \"query\" :query {:source-table 5}}");
    assertEquals(mbql, call("remap-source", TABLES, edn("{}"), edn(":mbql"), mbql));
  }
}
