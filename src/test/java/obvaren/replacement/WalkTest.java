/*
 * Runs functions of the Clojure namespace metabase-enterprise.replacement.walk from JUnit, loading
 * its source once and looking each function up as a var. Inputs are parsed from Clojure reader
 * text. Collectors gather the card ids named by parameters, parameter mappings or visualization
 * settings. Each collector is checked next to a walker that rewrites the refs or targets tied to
 * those cards through a function passed in.
 */
package obvaren.replacement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Tuple;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WalkTest {
  static final String CLICK = "{:type \"link\" :linkType \"question\" :targetId 7 :parameterMapping"
      + " {\"p1\" {:id \"p1\" :target {:type \"parameter\" :id \"p1\"}}}}";
  static final String DASHBOARD_CLICK = "{:type \"link\" :linkType \"dashboard\" :targetId 9 :parameterMapping"
      + " {\"p2\" {:id \"p2\" :target {:type \"parameter\" :id \"p2\"}}}}";
  /**
   * The column_settings keys are JSON-encoded refs, escaped once for Java and once for the reader.
   * Field 12 holds the dashboard link and field 13 has no click behavior. The name-keyed column
   * links to card 8 through a target with no :type, so the ids gathered are 7 and 8.
   */
  static final String VIZ = "{:click_behavior " + CLICK + " :column_settings"
      + " {\"[\\\"ref\\\",[\\\"field\\\",12,null]]\" {:column_title \"Total\" :click_behavior " + DASHBOARD_CLICK + "}"
      + " \"[\\\"ref\\\",[\\\"field\\\",13,null]]\" {:column_title \"Kept\"}"
      + " \"[\\\"name\\\",\\\"TOTAL\\\"]\" {:column_title \"Sum\" :click_behavior {:type \"link\" :linkType \"question\" :targetId 8"
      + " :parameterMapping {\"p3\" {:id \"p3\" :target {:id \"p3\"}}}}}}}";

  /** Pairs each argument it is given with "walked", so that a result shows what the function passed. */
  static final IFn MARK = new AFunction() {
    public Object invoke(Object ref, Object cardId) {
      return Tuple.create("walked", ref, cardId);
    }
  };

  @BeforeAll
  static void load() {
    // The path is a classpath resource given without extension. Until it loads, the namespace's
    // vars are unbound, so every call below needs this to run first.
    RT.var("clojure.core", "load").invoke("/obvaren/replacement/walk");
  }

  static Object call(String name, Object... args) {
    // applyTo spreads the varargs array into separate arguments, so call("f", a, b) acts as (f a
    // b).
    return RT.var("metabase-enterprise.replacement.walk", name).applyTo(RT.seq(args));
  }

  static Object edn(String text) {
    // The reader turns whole numbers into Long, which is why expected ids are written as 7L and
    // refs are compared with 12L.
    return RT.readString(text);
  }

  /**
   * p1 and p3 name source cards 7 and 8, and p3 does so without any :values_source_type. The
   * static list p2 names no card, so the ids come to #{7 8} and p2 passes through the walk
   * unchanged.
   */
  static final String PARAMETERS = "[{:id \"p1\" :values_source_type \"card\" :values_source_config"
      + " {:card_id 7 :value_field [\"field\" 12 nil]}}"
      + " {:id \"p2\" :values_source_type \"static-list\" :values_source_config {:values [\"a\"]}}"
      + " {:id \"p3\" :values_source_config {:card_id 8 :value_field [\"field\" 1 nil] :label_field [\"field\" 2 nil]}}]";

  @Test
  void parameterSourceCardIds() {
    assertEquals(edn("#{7 8}"), call("parameter-source-card-ids", edn(PARAMETERS)));
  }

  @Test
  void walkParameterSourceCardRefs() {
    assertEquals(edn("[{:id \"p1\" :values_source_type \"card\" :values_source_config"
        + " {:card_id 7 :value_field [\"walked\" [\"field\" 12 nil] 7]}}"
        + " {:id \"p2\" :values_source_type \"static-list\" :values_source_config {:values [\"a\"]}}"
        + " {:id \"p3\" :values_source_config {:card_id 8 :value_field [\"walked\" [\"field\" 1 nil] 8]"
        + " :label_field [\"walked\" [\"field\" 2 nil] 8]}}]"),
        call("walk-parameter-source-card-refs", edn(PARAMETERS), MARK));
  }

  /**
   * Only the first mapping has a :card_id, so it alone is counted and has its target walked.
   */
  static final String MAPPINGS = "[{:parameter_id \"p1\" :card_id 7 :target [\"dimension\" [\"field\" 12 nil]]}"
      + " {:parameter_id \"p2\" :target [\"variable\" [\"template-tag\" \"x\"]]}]";

  @Test
  void parameterMappingCardIds() {
    assertEquals(edn("#{7}"), call("parameter-mapping-card-ids", edn(MAPPINGS)));
  }

  @Test
  void walkParameterMappingTargets() {
    assertEquals(edn("[{:parameter_id \"p1\" :card_id 7 :target [\"walked\" [\"dimension\" [\"field\" 12 nil]] 7]}"
        + " {:parameter_id \"p2\" :target [\"variable\" [\"template-tag\" \"x\"]]}]"),
        call("walk-parameter-mapping-targets", edn(MAPPINGS), MARK));
  }

  @Test
  void walkVizSettingsRefs() {
    IFn names = new AFunction() {
      public Object invoke(Object ref) {
        // Gives a name only for refs whose second element is the Long 12. Every other ref gets
        // null, which leaves its key as it was.
        return RT.nth(ref, 1).equals(12L) ? "TOTAL_12" : null;
      }
    };
    Object walked = call("walk-viz-settings-refs", edn(VIZ), names);
    Object columns = RT.get(walked, RT.keyword(null, "column_settings"));
    // Field 12's key becomes a name ref, while field 13 and the column already keyed by name keep
    // their keys.
    assertEquals(edn("#{\"[\\\"name\\\",\\\"TOTAL_12\\\"]\" \"[\\\"ref\\\",[\\\"field\\\",13,null]]\""
        + " \"[\\\"name\\\",\\\"TOTAL\\\"]\"}"), RT.var("clojure.core", "set").invoke(RT.keys(columns)));
    // The settings under the old key move with it to the new key.
    assertEquals("Total", RT.get(RT.get(columns, "[\"name\",\"TOTAL_12\"]"), RT.keyword(null, "column_title")));
    // A settings map without column_settings comes back equal to its input.
    assertEquals(edn("{:a 1}"), call("walk-viz-settings-refs", edn("{:a 1}"), names));
  }

  @Test
  void clickBehaviorCardId() {
    assertEquals(7L, call("click-behavior-card-id", edn(CLICK)));
    // A dashboard link names no card, so the lookup gives null rather than its targetId 9.
    assertNull(call("click-behavior-card-id", edn(DASHBOARD_CLICK)));
  }

  @Test
  void vizSettingsClickBehaviorCardIds() {
    assertEquals(edn("#{7 8}"), call("viz-settings-click-behavior-card-ids", edn(VIZ)));
  }

  @Test
  void walkVizSettingsClickBehaviors() {
    Object walked = call("walk-viz-settings-click-behaviors", edn(VIZ), MARK);
    IFn getIn = RT.var("clojure.core", "get-in");
    assertEquals(edn("[\"walked\" {:type \"parameter\" :id \"p1\"} 7]"),
        getIn.invoke(walked, edn("[:click_behavior :parameterMapping \"p1\" :target]")));
    // The name-keyed column's link is walked with its own card id 8, even though its target has no
    // :type.
    assertEquals(edn("[\"walked\" {:id \"p3\"} 8]"), getIn.invoke(walked, edn(
        "[:column_settings \"[\\\"name\\\",\\\"TOTAL\\\"]\" :click_behavior :parameterMapping \"p3\" :target]")));
    Object dashboardLink = edn("[:column_settings \"[\\\"ref\\\",[\\\"field\\\",12,null]]\" :click_behavior]");
    assertEquals(edn(DASHBOARD_CLICK), getIn.invoke(walked, dashboardLink));
  }
}
