/*
 * Checks that workspace transforms in the Clojure namespace metabase-enterprise.workspaces.execute
 * read and write remapped tables on database 1. A remapping is a map. Its :tables key sends
 * [database schema table] to a {:schema :name} replacement, and its :target-fallback function
 * picks a target for tables that :tables does not cover. Helpers parse reader text and run plain
 * SQL to set up and inspect tables. Every test shares database 1, so each creates tables and
 * schemas under names no other test uses.
 */
package obvaren.workspaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExecuteTest {
  @BeforeAll
  static void load() {
    // Loads the workspaces code so that the execute namespace's vars are bound before any test
    // looks them up.
    RT.var("clojure.core", "load").invoke("/obvaren/workspaces/init");
  }

  static Object call(String name, Object... args) {
    return RT.var("metabase-enterprise.workspaces.execute", name).applyTo(RT.seq(args));
  }

  static Object edn(String text) {
    return RT.readString(text);
  }

  static Object get(Object map, String path) {
    return RT.var("clojure.core", "get-in").invoke(map, edn(path));
  }

  /** The rows that `sql` gives on database 1, with no remapping. */
  static Object rows(String sql) {
    // Statements that return no rows also go through here, with their result ignored.
    return get(call("execute-adhoc-sql", 1L, sql, edn("{}")), "[:data :rows]");
  }

  static Object remapping(String tables) {
    // The :target-fallback key is present but nil. Tests using this helper either have no target
    // or list their target in the tables.
    return RT.assoc(edn("{:tables " + tables + "}"), RT.keyword(null, "target-fallback"), null);
  }

  /**
   * A table may be renamed as well as moved, as ORDER_TOTALS becomes ws_1.TOTALS.
   */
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
    // A mapped target keeps :type and :database and takes its schema and name from the tables
    // entry.
    assertEquals(edn("{:type \"table\" :database 1 :schema \"ws_1\" :name \"TOTALS\"}"), call("remapped-target",
        edn("{:target {:type \"table\" :database 1 :schema \"PUBLIC\" :name \"ORDER_TOTALS\"}}"), remapping));
    // OTHER is not in the tables, so the fallback receives the target and supplies ws_fallback
    // with the original name.
    assertEquals(edn("{:type \"table\" :database 1 :schema \"ws_fallback\" :name \"OTHER\"}"), call("remapped-target",
        edn("{:target {:type \"table\" :database 1 :schema \"PUBLIC\" :name \"OTHER\"}}"), remapping));
  }

  @Test
  void remapSourceByType() {
    // Python sources have each listed table remapped on its own. orders moves to ws_1, while the
    // unmapped people keeps PUBLIC.
    assertEquals(edn("{:type \"python\" :source-tables [{:alias \"orders\" :database 1 :schema \"ws_1\" :table \"ORDERS\"}"
        + " {:alias \"people\" :database 1 :schema \"PUBLIC\" :table \"PEOPLE\"}]}"),
        call("remap-source", TABLES, edn("{}"), edn(":python"), edn("{:type \"python\" :source-tables"
            + " [{:alias \"orders\" :database 1 :schema \"PUBLIC\" :table \"ORDERS\"}"
            + " {:alias \"people\" :database 1 :schema \"PUBLIC\" :table \"PEOPLE\"}]}")));
    Object nativeQuery = edn("{:database 1 :type \"native\" :native {:query \"SELECT * FROM PUBLIC.ORDERS\"}}");
    // A native query's SQL text is not rewritten. Instead, the whole tables map is attached under
    // :workspace/table-mapping.
    assertEquals(RT.assoc(nativeQuery, RT.keyword("workspace", "table-mapping"), TABLES),
        call("remap-source", TABLES, edn("{}"), edn(":native"), nativeQuery));
    Object mbql = edn("{:database 1 :type \"query\" :query {:source-table 5}}");
    // MBQL sources come back unchanged.
    assertEquals(mbql, call("remap-source", TABLES, edn("{}"), edn(":mbql"), mbql));
  }
  @Test
  void executeAdhocSqlCreatesFillsAndReadsATable() {
    rows("CREATE TABLE PUBLIC.PETS (ID BIGINT, NAME VARCHAR(20))");
    rows("INSERT INTO PUBLIC.PETS VALUES (1, 'Rex'), (2, 'Tom')");
    assertEquals(edn("[[2 \"Tom\"]]"), rows("SELECT ID, NAME FROM PUBLIC.PETS WHERE ID > 1"));
    // The extra map passes run options. A failing statement returns a :failed status with the
    // database's message, which names the missing table, rather than throwing.
    Object failed = call("execute-adhoc-sql", 1L, "SELECT * FROM PUBLIC.NO_SUCH_TABLE", edn("{}"),
        edn("{:error-context \"adhoc\"}"));
    assertEquals(edn(":failed"), RT.get(failed, RT.keyword(null, "status")));
    assertTrue(((String) RT.get(failed, RT.keyword(null, "message"))).contains("NO_SUCH_TABLE"));
  }

  @Test
  void sqlPreviewReadsTheMappedTableUpToTheRowLimit() {
    rows("CREATE TABLE PUBLIC.ITEMS (ID BIGINT)");
    rows("INSERT INTO PUBLIC.ITEMS VALUES (0)");
    rows("CREATE SCHEMA \"ws_p\"");
    // SYSTEM_RANGE(1, 2001) fills the workspace copy with ids 1 to 2001, while the PUBLIC table
    // holds only 0. A first row of [1] shows the mapped table was read. A count of 2000 shows the
    // preview limit cut one row.
    rows("CREATE TABLE \"ws_p\".ITEMS AS SELECT X AS ID FROM SYSTEM_RANGE(1, 2001)");
    // The query spells the table in lower case and is still remapped.
    Object preview = call("run-transform-preview", edn("{:source {:type \"query\" :query {:database 1 :type \"native\""
        + " :native {:query \"SELECT ID FROM public.items ORDER BY ID\"}}}}"),
        remapping("{[1 \"PUBLIC\" \"ITEMS\"] {:schema \"ws_p\" :name \"ITEMS\"}}"));
    assertEquals(edn(":succeeded"), RT.get(preview, RT.keyword(null, "status")));
    Object previewRows = get(preview, "[:data :rows]");
    assertEquals(2000, RT.count(previewRows));
    assertEquals(edn("[1]"), RT.first(previewRows));
  }

  @Test
  void sqlTransformWritesOnlyTheIsolatedTable() {
    rows("CREATE TABLE PUBLIC.SALES (ID INT, AMOUNT NUMERIC(8,2))");
    rows("INSERT INTO PUBLIC.SALES VALUES (1, 2.50), (2, 4.25)");
    rows("CREATE TABLE PUBLIC.SALE_TOTALS (TOTAL NUMERIC(8,2))");
    // The PUBLIC target is seeded with 99 so the test can check that it is never overwritten.
    rows("INSERT INTO PUBLIC.SALE_TOTALS VALUES (99)");
    String transform = "{:source {:type \"query\" :query {:database 1 :type \"native\" :native {:query \"%s\"}}}"
        + " :target {:type \"table\" :database 1 :schema \"PUBLIC\" :name \"SALE_TOTALS\"}}";
    Object remapping = remapping("{[1 \"PUBLIC\" \"SALE_TOTALS\"] {:schema \"ws_s\" :name \"SALE_TOTALS\"}}");
    Object result = call("run-transform-with-remapping",
        edn(String.format(transform, "SELECT SUM(AMOUNT) AS TOTAL FROM PUBLIC.SALES")), remapping);
    assertEquals(edn(":succeeded"), RT.get(result, RT.keyword(null, "status")));
    assertEquals(edn("{:database 1 :schema \"ws_s\" :name \"SALE_TOTALS\"}"), RT.get(result, RT.keyword(null, "table")));
    // 2.50 + 4.25 = 6.75, written to the workspace table that the result reports under :table.
    assertEquals(edn("[[6.75M]]"), rows("SELECT TOTAL FROM \"ws_s\".SALE_TOTALS"));
    // NUMERIC(8,2) reads back with scale 2, so the untouched 99 appears as 99.00.
    assertEquals(edn("[[99.00M]]"), rows("SELECT TOTAL FROM PUBLIC.SALE_TOTALS"));
    Object failed = call("run-transform-with-remapping", edn(String.format(transform, "SELECT NOPE FROM PUBLIC.SALES")),
        remapping);
    assertEquals(edn(":failed"), RT.get(failed, RT.keyword(null, "status")));
    assertTrue(((String) RT.get(failed, RT.keyword(null, "message"))).contains("NOPE"));
    assertEquals(edn("[[6.75M]]"), rows("SELECT TOTAL FROM \"ws_s\".SALE_TOTALS"), "a failed run leaves the table");
  }

  /**
   * Python sources list their input tables under an alias, and %s takes the body. The doubled
   * backslashes reach the reader as \n escapes, which become newlines in the parsed code.
   */
  static final String PYTHON = "{:source {:type \"python\" :source-tables"
      + " [{:alias \"birds\" :database 1 :schema \"PUBLIC\" :table \"BIRDS\"}] :body \"%s\"}"
      + " :target {:type \"table\" :database 1 :schema \"PUBLIC\" :name \"BIRD_NAMES\"}}";
  /**
   * transform receives the aliased table's rows as dicts keyed by column name and returns new rows
   * in the same form.
   */
  static final String UPPER_NAMES = "def transform(birds):\\n"
      + "    return [{'NAME': b['NAME'].upper(), 'LEGS': b['LEGS']} for b in birds]\\n";

  @Test
  void pythonPreviewReadsTheRemappedSourceAndFailsWithPythonsMessage() {
    rows("CREATE SCHEMA \"ws_b\"");
    rows("CREATE TABLE \"ws_b\".BIRDS AS SELECT 'robin' AS NAME, 2 AS LEGS");
    Object remapping = remapping("{[1 \"PUBLIC\" \"BIRDS\"] {:schema \"ws_b\" :name \"BIRDS\"}}");
    Object preview = call("run-transform-preview", edn(String.format(PYTHON, UPPER_NAMES)), remapping);
    // Reading ws_b.BIRDS rather than PUBLIC.BIRDS gives robin, upper-cased by the body. The
    // preview also reports each output column's name and database type.
    assertEquals(edn("{:status :succeeded :data {:rows [[\"ROBIN\" 2]]"
        + " :cols [{:name \"NAME\" :database_type \"CHARACTER VARYING\"} {:name \"LEGS\" :database_type \"BIGINT\"}]}}"),
        preview);
    Object failed = call("run-transform-preview",
        edn(String.format(PYTHON, "def transform(birds):\\n    raise ValueError('no birds')\\n")), remapping);
    // A Python exception comes back as its type and message joined by a colon, with no data.
    assertEquals(edn("{:status :failed :message \"ValueError: no birds\"}"), failed);
  }

  @Test
  void pythonTransformWritesTheIsolatedTable() {
    rows("CREATE TABLE PUBLIC.BIRDS AS SELECT 'owl' AS NAME, 2 AS LEGS");
    // With no :tables given, the source reads PUBLIC.BIRDS as it is. The fallback, a constant
    // function, sends the output to ws_py.BIRD_NAMES.
    Object result = call("run-transform-with-remapping", edn(String.format(PYTHON, UPPER_NAMES)),
        RT.assoc(edn("{}"), RT.keyword(null, "target-fallback"), RT.var("clojure.core", "constantly")
            .invoke(edn("{:schema \"ws_py\" :name \"BIRD_NAMES\"}"))));
    assertEquals(edn(":succeeded"), RT.get(result, RT.keyword(null, "status")));
    assertEquals(edn("[[\"OWL\" 2]]"), rows("SELECT NAME, LEGS FROM \"ws_py\".BIRD_NAMES"));
  }
}
