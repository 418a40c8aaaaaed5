/*
 * Loads a Clojure namespace from Java and defines the namespace's vars. The static initializer
 * runs __init0 first, which fills the static fields with interned vars, symbols and metadata maps.
 * It then pushes namespace and class-loader thread bindings and runs load. load switches into the
 * namespace, runs the ns body and registers it as loaded. It then gives each var its metadata and
 * binds its root to a function object or a value. The order matters because load reads fields that
 * only __init0 assigns, and the bindings are popped in a finally block so that they never leak to
 * the thread that triggered class loading.
 */
package obvaren.workspaces;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Static fields are shared by __init0 and load. Var fields hold interned vars, the matching Meta
 * fields hold the metadata maps attached to them, and previewRowLimit holds the one plain value
 * bound here.
 */
public class execute__init {
  public static Var inNsVar;
  /**
   * nsSymbol carries the doc string as symbol metadata, and load also uses it to find the
   * namespace.
   */
  public static AFn nsSymbol;
  public static AFn nsMeta;
  public static AFn clojureCoreSymbol;
  public static Var warnOnReflectionVar;
  public static Var remapPythonSourceVar;
  public static AFn remapPythonSourceMeta;
  public static Var attachTableRemappingVar;
  public static AFn attachTableRemappingMeta;
  public static Var attachTableFieldRemappingVar;
  public static AFn attachTableFieldRemappingMeta;
  public static Var remapSourceVar;
  public static AFn remapSourceMeta;
  public static Var remapTargetVar;
  public static AFn remapTargetMeta;
  public static Var noMappingVar;
  public static AFn noMappingMeta;
  public static Var remappedTargetVar;
  public static AFn remappedTargetMeta;
  public static Var previewRowLimitVar;
  public static AFn previewRowLimitMeta;
  /**
   * Holds a boxed Long, not a primitive, because bindRoot takes an Object.
   */
  public static Object previewRowLimit;
  public static Var dryRunPythonVar;
  public static AFn dryRunPythonMeta;
  public static Var runQueryVar;
  public static AFn runQueryMeta;
  public static Var dryRunSqlVar;
  public static AFn dryRunSqlMeta;
  public static Var executeAdhocSqlVar;
  public static AFn executeAdhocSqlMeta;
  public static Var runTransformPreviewVar;
  public static AFn runTransformPreviewMeta;
  public static Var runTransformWithRemappingVar;
  public static AFn runTransformWithRemappingMeta;

  static {
    // Runs first because load dereferences every static field. If load ran before __init0, the
    // first use of inNsVar would throw a NullPointerException.
    __init0();
    // Pushes thread-local bindings, including the current namespace and *warn-on-reflection*, so
    // that in-ns and the set call in load change only those bindings and not the global roots.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("obvaren.workspaces.execute__init").getClassLoader());
    try {
      load();
    } finally {
      // Pairs with the push above and runs even when load throws, which restores the caller's
      // current namespace.
      Var.popThreadBindings();
    }
  }

  /**
   * The steps run in a fixed order: enter the namespace, replace its metadata, load its
   * requirements, register it, and then define the vars. Any throwable from these steps leaves the
   * static initializer, so class initialization fails.
   */
  public static void load() {
    try {
      /* (in-ns (quote metabase-enterprise.workspaces.execute)) */
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      ((AReference) Namespace.find((Symbol) (nsSymbol))).resetMeta((IPersistentMap) nsMeta);
      /* body of the ns form: refer clojure.core and load the required namespaces */
      // Refers clojure.core and loads the required namespaces before any var below is bound.
      new execute$loading__6814__auto____171167().invoke();
      // Symbol equality ignores metadata, so the doc metadata on nsSymbol does not affect this
      // comparison. The clojure.core namespace is the only one that skips registration.
      if (!nsSymbol.equals(clojureCoreSymbol)) {
        /* registers the namespace in the loaded libs */
        // The set of loaded libs is a ref, so adding to it has to happen inside a transaction.
        LockingTransaction.runInTransaction((Callable) new execute$fn__171169());
      }
      // Var.set changes only the thread binding pushed in the static block. Without that binding,
      // set would throw an IllegalStateException, and once the bindings are popped the setting is
      // gone.
      warnOnReflectionVar.set(Boolean.TRUE);
      ((Var) remapPythonSourceVar).setMeta((IPersistentMap) remapPythonSourceMeta);
      // Metadata is attached before the root is bound, so :private, :arglists and :doc are already
      // in place when the function becomes callable through the var.
      remapPythonSourceVar.bindRoot(new execute$remap_python_source());
      ((Var) attachTableRemappingVar).setMeta((IPersistentMap) attachTableRemappingMeta);
      attachTableRemappingVar.bindRoot(new execute$attach_table_remapping());
      ((Var) attachTableFieldRemappingVar).setMeta((IPersistentMap) attachTableFieldRemappingMeta);
      attachTableFieldRemappingVar.bindRoot(new execute$attach_table_field_remapping());
      ((Var) remapSourceVar).setMeta((IPersistentMap) remapSourceMeta);
      remapSourceVar.bindRoot(new execute$remap_source());
      ((Var) remapTargetVar).setMeta((IPersistentMap) remapTargetMeta);
      remapTargetVar.bindRoot(new execute$remap_target());
      ((Var) noMappingVar).setMeta((IPersistentMap) noMappingMeta);
      // no-mapping is bound to an empty map rather than a function, so looking up any key in it
      // yields nil.
      noMappingVar.bindRoot(PersistentArrayMap.EMPTY);
      ((Var) remappedTargetVar).setMeta((IPersistentMap) remappedTargetMeta);
      // remapped-target is bound without :private in its metadata, so it is visible to other
      // namespaces.
      remappedTargetVar.bindRoot(new execute$remapped_target());
      ((Var) previewRowLimitVar).setMeta((IPersistentMap) previewRowLimitMeta);
      /* (def ^{:private true, :doc "Maximum number of rows to return in dry-run/preview mode."} preview-row-limit 2000) */
      previewRowLimitVar.bindRoot(previewRowLimit);
      ((Var) dryRunPythonVar).setMeta((IPersistentMap) dryRunPythonMeta);
      // Each var gets a fresh instance of its own function class, so calls through the var go to
      // that object until the root is rebound.
      dryRunPythonVar.bindRoot(new execute$dry_run_python());
      ((Var) runQueryVar).setMeta((IPersistentMap) runQueryMeta);
      // The metadata for run-query shows a :row-limit option that defaults to preview-row-limit
      // through :or. That default is looked up when the function is called, not at this point.
      runQueryVar.bindRoot(new execute$run_query());
      ((Var) dryRunSqlVar).setMeta((IPersistentMap) dryRunSqlMeta);
      // dry-run-sql is private, like dry-run-python and run-query.
      dryRunSqlVar.bindRoot(new execute$dry_run_sql());
      ((Var) executeAdhocSqlVar).setMeta((IPersistentMap) executeAdhocSqlMeta);
      // execute-adhoc-sql has two arities in its arglists, with and without an opts map.
      executeAdhocSqlVar.bindRoot(new execute$execute_adhoc_sql());
      ((Var) runTransformPreviewVar).setMeta((IPersistentMap) runTransformPreviewMeta);
      // run-transform-preview and run-transform-with-remapping are public entry points, since
      // their metadata has no :private key.
      runTransformPreviewVar.bindRoot(new execute$run_transform_preview());
      ((Var) runTransformWithRemappingVar).setMeta((IPersistentMap) runTransformWithRemappingMeta);
      runTransformWithRemappingVar.bindRoot(new execute$run_transform_with_remapping());
    } catch (Throwable t) {
      // Passes the throwable up unchanged, without wrapping it, even when it is a checked
      // exception. rethrow never returns, and the throw keyword only satisfies the Java compiler.
      throw rethrow(t);
    }
  }

  /**
   * Only builds values and stores them in the fields. RT.var interns each named var, but it leaves
   * the var unbound until load binds its root.
   */
  public static void __init0() {
    inNsVar = ((Var) (clojure.lang.RT.var("clojure.core", "in-ns")));
    // withMeta returns a new symbol that carries the doc map. The namespace's own metadata is set
    // separately from nsMeta in load.
    nsSymbol = (AFn) Symbol.intern(null, "metabase-enterprise.workspaces.execute")
        .withMeta(RT.map(RT.keyword(null, "doc"), "Executing transforms with optional reference re-mappings, without writing to AppDB.\n\n  Uses transforms-base.core/execute! to run transforms in-memory. No Transform or TransformRun\n  rows are created in AppDB. Warehouse DB changes (actual table data) persist in the isolated schema."));
    // Holds the same doc map as the symbol metadata. load installs it with resetMeta, which
    // replaces any metadata the namespace already had.
    nsMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "doc"), "Executing transforms with optional reference re-mappings, without writing to AppDB.\n\n  Uses transforms-base.core/execute! to run transforms in-memory. No Transform or TransformRun\n  rows are created in AppDB. Warehouse DB changes (actual table data) persist in the isolated schema.")));
    clojureCoreSymbol = ((AFn) (clojure.lang.Symbol.intern(null, "clojure.core")));
    warnOnReflectionVar = ((Var) (clojure.lang.RT.var("clojure.core", "*warn-on-reflection*")));
    remapPythonSourceVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "remap-python-source")));
    // The :schema entry describes the call as taking any table-mapping plus a map whose
    // :source-tables is a sequence of source-table entries, and as returning any value. The :doc
    // string repeats that signature in readable form.
    remapPythonSourceMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((Symbol) Symbol.intern(null, "table-mapping")), ((Symbol) Symbol.intern(null, "source"))))), clojure.lang.RT.keyword(null, "schema"), Tuple.create(RT.keyword(null, "=>"), Tuple.create(RT.keyword(null, "cat"), RT.keyword(null, "any"), Tuple.create(RT.keyword(null, "map"), Tuple.create(RT.keyword(null, "source-tables"), Tuple.create(RT.keyword(null, "sequential"), RT.keyword("metabase.transforms-base.util", "source-table-entry"))))), RT.keyword(null, "any")), clojure.lang.RT.keyword(null, "doc"), "Inputs: [table-mapping source :- [:map [:source-tables [:sequential :metabase.transforms-base.util/source-table-entry]]]]\n  Return: :any\n          \n\n  Remap source-tables in a Python transform source to point to isolated tables.", clojure.lang.RT.keyword(null, "line"), 17, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    attachTableRemappingVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "attach-table-remapping")));
    // :line, :column and :file point at each definition in
    // obvaren/workspaces/execute.clj.
    attachTableRemappingMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((Symbol) Symbol.intern(null, "table-mapping")), ((Symbol) Symbol.intern(null, "source"))))), clojure.lang.RT.keyword(null, "line"), 34, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    attachTableFieldRemappingVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "attach-table-field-remapping")));
    // The arglists record three parameters. The first two have names that begin with an
    // underscore, which marks them as unused by convention.
    attachTableFieldRemappingMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((Symbol) Symbol.intern(null, "_table-mapping")), ((Symbol) Symbol.intern(null, "_field-map")), ((Symbol) Symbol.intern(null, "source"))))), clojure.lang.RT.keyword(null, "line"), 44, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    remapSourceVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "remap-source")));
    remapSourceMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((Symbol) Symbol.intern(null, "table-map")), ((Symbol) Symbol.intern(null, "field-map")), ((Symbol) Symbol.intern(null, "source-type")), ((Symbol) Symbol.intern(null, "source"))))), clojure.lang.RT.keyword(null, "line"), 47, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    remapTargetVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "remap-target")));
    // The third parameter destructures :database, :schema and :name into d, s and t, and keeps the
    // whole map as target.
    remapTargetMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((Symbol) Symbol.intern(null, "table-map")), ((Symbol) Symbol.intern(null, "target-fallback")), RT.map(((Symbol) Symbol.intern(null, "d")), RT.keyword(null, "database"), ((Symbol) Symbol.intern(null, "s")), RT.keyword(null, "schema"), ((Symbol) Symbol.intern(null, "t")), RT.keyword(null, "name"), RT.keyword(null, "as"), ((Symbol) Symbol.intern(null, "target")))))), clojure.lang.RT.keyword(null, "line"), 55, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    noMappingVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "no-mapping")));
    // This metadata has no :arglists, which matches a var bound to a value rather than a function.
    noMappingMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "line"), 64, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    remappedTargetVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "remapped-target")));
    // The :keys destructuring takes :target from the first argument and keeps the whole map as
    // _transform, while the second argument is the remapping map described in the doc.
    remappedTargetMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(((Symbol) Symbol.intern(null, "target"))), RT.keyword(null, "as"), ((Symbol) Symbol.intern(null, "_transform"))), ((Symbol) Symbol.intern(null, "remapping"))))), clojure.lang.RT.keyword(null, "doc"), "Extracts and applies remapping to a transform's target table reference.\n\n   Used when needing to determine the isolated table location without running the full transform.\n   Useful for error reporting and result construction.\n\n   `remapping` is a map with:\n   - `:tables`          - map of table references to isolated table specs\n   - `:target-fallback` - function to generate fallback mappings for unmapped targets\n\n   Returns the remapped target as a map with `:type`, `:database`, `:schema`, and `:name`.", clojure.lang.RT.keyword(null, "line"), 66, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    previewRowLimitVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "preview-row-limit")));
    previewRowLimitMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "line"), 82, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj", clojure.lang.RT.keyword(null, "doc"), "Maximum number of rows to return in dry-run/preview mode.")));
    // The value 2000 is stored as a long, because Clojure reads integer literals as longs. This is
    // the default row cap that run-query's :or refers to.
    previewRowLimit = 2000L;
    dryRunPythonVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "dry-run-python")));
    // The arglists destructure only :source from the transform map, and the second argument is the
    // remapping map.
    dryRunPythonMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(((Symbol) Symbol.intern(null, "source")))), ((Symbol) Symbol.intern(null, "remapping"))))), clojure.lang.RT.keyword(null, "doc"), "Run Python transform and return first 2000 rows without persisting.\n   Returns a map with :status and :data (on success) or :message (on failure).", clojure.lang.RT.keyword(null, "line"), 86, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    runQueryVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "run-query")));
    // The fourth parameter is an options map whose :row-limit defaults to the value of
    // preview-row-limit, while :error-context has no default.
    runQueryMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((Symbol) Symbol.intern(null, "source")), ((Symbol) Symbol.intern(null, "source-type")), ((Symbol) Symbol.intern(null, "remapping")), RT.map(RT.keyword(null, "keys"), Tuple.create(((Symbol) Symbol.intern(null, "row-limit")), ((Symbol) Symbol.intern(null, "error-context"))), RT.keyword((String) (null), "or"), RT.map(((Symbol) Symbol.intern(null, "row-limit")), ((Symbol) Symbol.intern(null, "preview-row-limit"))))))), clojure.lang.RT.keyword(null, "doc"), "Remap source, execute query, and format as ::ws.t/query-result.\n   Options: :row-limit (default 2000), :error-context (for logging).\n   Returns {:status :succeeded :data {...} :running_time ...} or {:status :failed :message ...}.", clojure.lang.RT.keyword(null, "line"), 108, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    dryRunSqlVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "dry-run-sql")));
    dryRunSqlMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(((Symbol) Symbol.intern(null, "source")))), ((Symbol) Symbol.intern(null, "remapping"))))), clojure.lang.RT.keyword(null, "doc"), "Run SQL transform query and return first 2000 rows without persisting.\n   Returns a ::ws.t/query-result map with data nested under :data to match /api/dataset format.", clojure.lang.RT.keyword(null, "line"), 136, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    executeAdhocSqlVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "execute-adhoc-sql")));
    // The three-argument and four-argument arglists differ only by the trailing opts map.
    executeAdhocSqlMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(((Symbol) Symbol.intern(null, "database-id")), ((Symbol) Symbol.intern(null, "sql")), ((Symbol) Symbol.intern(null, "remapping"))), Tuple.create(((Symbol) Symbol.intern(null, "database-id")), ((Symbol) Symbol.intern(null, "sql")), ((Symbol) Symbol.intern(null, "remapping")), ((Symbol) Symbol.intern(null, "opts"))))), clojure.lang.RT.keyword(null, "doc"), "Execute an arbitrary SQL query against a database and return up to row-limit rows (default 2000).\n   Applies workspace table remapping so queries can reference global table names.\n   Returns a ::ws.t/query-result map with data nested under :data.", clojure.lang.RT.keyword(null, "line"), 143, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    runTransformPreviewVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "run-transform-preview")));
    runTransformPreviewMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(((Symbol) Symbol.intern(null, "source"))), RT.keyword(null, "as"), ((Symbol) Symbol.intern(null, "transform"))), ((Symbol) Symbol.intern(null, "remapping"))))), clojure.lang.RT.keyword(null, "doc"), "Execute transform and return first 2000 rows without persisting.\n   Returns a ::ws.t/query-result map with data nested under :data.", clojure.lang.RT.keyword(null, "line"), 157, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
    runTransformWithRemappingVar = ((Var) (clojure.lang.RT.var("metabase-enterprise.workspaces.execute", "run-transform-with-remapping")));
    // Both :source and :target are destructured from the transform, and the whole map is kept as
    // transform.
    runTransformWithRemappingMeta = ((AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(((Symbol) Symbol.intern(null, "source")), ((Symbol) Symbol.intern(null, "target"))), RT.keyword(null, "as"), ((Symbol) Symbol.intern(null, "transform"))), ((Symbol) Symbol.intern(null, "remapping"))))), clojure.lang.RT.keyword(null, "doc"), "Execute a given transform with the given table and field re-mappings.\n\n   This is used by Workspaces to re-route the output of each transform to a non-production table, and\n   to re-write their queries where these outputs transitively become inputs to other transforms.\n\n   Returns an ::ws.t/execution-result map with status, timing, and table metadata.\n\n   Uses transforms-base.core/execute! to run the transform in-memory without writing\n   Transform or TransformRun rows to AppDB. The warehouse DB changes (actual table data)\n   DO persist in the isolated schema.", clojure.lang.RT.keyword(null, "line"), 166, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "obvaren/workspaces/execute.clj")));
  }

  /* rethrows any throwable unchecked */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so at run time the original throwable is thrown unchanged.
    throw (T) thrown;
  }
}
