/*
 * Checks that namespaces loaded by resource path register under their namespace names, which
 * differ from those paths. Loading init also brings in execute. Checks var metadata:
 * preview-row-limit is 2000 and private, and walk-viz-settings-refs has its line and arglists.
 */
package obvaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IPersistentSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import org.junit.jupiter.api.Test;

class LoadTest {
  static boolean loaded(String ns) {
    // *loaded-libs* holds a ref, so it is dereferenced twice: once for the ref, once for the set
    // of symbols.
    return ((IPersistentSet) ((clojure.lang.IDeref) RT.var("clojure.core", "*loaded-libs*").deref()).deref())
        .contains(Symbol.intern(ns));
  }

  @Test
  void eachNamespaceLoadsByPathAndRegisters() {
    RT.var("clojure.core", "load").invoke("/obvaren/workspaces/init");
    assertTrue(loaded("metabase-enterprise.workspaces.init"));
    assertTrue(loaded("metabase-enterprise.workspaces.execute"), "init brings execute");
    RT.var("clojure.core", "load").invoke("/obvaren/replacement/walk");
    RT.var("clojure.core", "load").invoke("/metabase/sql_parsing/common");
    assertTrue(loaded("metabase-enterprise.replacement.walk"));
    assertTrue(loaded("metabase.sql-parsing.common"));
    // walk is already registered, so require finds it in *loaded-libs* and does not try to load it
    // by its namespace name.
    RT.var("clojure.core", "require").invoke(Symbol.intern("metabase-enterprise.replacement.walk"));

    Var limit = RT.var("metabase-enterprise.workspaces.execute", "preview-row-limit");
    assertEquals(2000L, limit.deref());
    assertEquals(Boolean.TRUE, RT.get(limit.meta(), RT.keyword(null, "private")));
    Var refs = RT.var("metabase-enterprise.replacement.walk", "walk-viz-settings-refs");
    assertEquals(58, RT.get(refs.meta(), RT.keyword(null, "line")));
    assertEquals(RT.readString("([viz-settings ref-fn])"), RT.get(refs.meta(), RT.keyword(null, "arglists")));
  }
}
