/*
 * Loads a Clojure namespace when this class is initialized. The static block first fills every
 * static field with interned vars, keywords, symbols and metadata maps, then pushes namespace
 * bindings and calls load. load switches to the namespace, then for each of eight vars attaches
 * metadata (arglists, a `:=>` function schema, doc string, line, column and file) before binding
 * the var's root to a new function object. Four vars take maps prebuilt in __init0; the four
 * walk-* vars get maps assembled inside load from the fields, including the current value of
 * clojure.core/fn?.
 */
package obvaren.replacement;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class walk__init {
    /**
     * Vars, keywords and metadata below are all assigned in __init0 and read by load, so load must
     * never run before __init0.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var warnOnReflectionVar;
    public static Var parameterSourceCardIdsVar;
    public static Keyword arglistsKey;
    public static Keyword schemaKey;
    public static Keyword functionSchemaKey;
    public static Keyword catKey;
    public static Keyword mapKey;
    public static Keyword docKey;
    public static Keyword lineKey;
    public static Keyword columnKey;
    /**
     * Shared `:column` value for the four metadata maps assembled in load; the prebuilt maps carry
     * their own literal 1.
     */
    public static Object definitionColumn;
    public static Keyword fileKey;
    /**
     * Prebuilt metadata maps like this one are passed to setMeta as they are, with no fields
     * filled in at load time.
     */
    public static AFn parameterSourceCardIdsMeta;
    public static Var walkParameterSourceCardRefsVar;
    /**
     * Arglists hold one vector inside a list, i.e. a single arity taking two arguments.
     */
    public static Object walkParameterSourceCardRefsArglists;
    public static AFn parametersSchema;
    /**
     * Its root value, not the var itself, is placed in the schemas, so the schema keeps the
     * function that fn? held when load ran.
     */
    public static Var fnPredicateVar;
    public static AFn walkedParametersSchema;
    /**
     * Fields ending in Line hold the `:line` metadata value for the var they belong to.
     */
    public static Object walkParameterSourceCardRefsLine;
    public static Var parameterMappingCardIdsVar;
    public static AFn parameterMappingCardIdsMeta;
    public static Var walkParameterMappingTargetsVar;
    public static Object walkParameterMappingTargetsArglists;
    public static AFn parameterMappingsSchema;
    public static AFn walkedParameterMappingsSchema;
    public static Object walkParameterMappingTargetsLine;
    public static Var walkVizSettingsRefsVar;
    public static Object walkVizSettingsRefsArglists;
    public static Object walkVizSettingsRefsLine;
    public static Var clickBehaviorCardIdVar;
    public static AFn clickBehaviorCardIdMeta;
    public static Var vizSettingsClickBehaviorCardIdsVar;
    public static AFn vizSettingsClickBehaviorCardIdsMeta;
    public static Var walkVizSettingsClickBehaviorsVar;
    public static Object walkVizSettingsClickBehaviorsArglists;
    public static Object walkVizSettingsClickBehaviorsLine;

    static {
        // Runs first because load dereferences these fields; skipping it would leave them null and
        // fail on the first var access.
        __init0();
        // Pushes thread bindings, including the current namespace, keyed to this class's loader;
        // RT.classForName resolves this same class to reach that loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("obvaren.replacement.walk__init")
                .getClassLoader());
        try {
            // Any failure in load still reaches the finally block, so the pushed bindings are
            // popped exactly once either way.
            load();
        } finally {
            // Pops the frame pushed just above, which also drops the *warn-on-reflection* binding
            // that load sets.
            Var.popThreadBindings();
        }
    }

    /**
     * Each var gets setMeta before bindRoot, so by the time a var holds its function its arglists,
     * schema and doc are already in place.
     */
    public static void load() {
        // Every Throwable, checked ones included, leaves through rethrow unwrapped.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            // Invoked after in-ns, so it runs with the current namespace already switched.
            new walk$loading__6814__auto____138926().invoke();
            // register the namespace unless it is clojure.core itself
            if (!nsSymbol.equals(clojureCoreSymbol)) {
                // runInTransaction runs the callable inside an STM transaction, retrying it if
                // another transaction conflicts.
                LockingTransaction.runInTransaction((Callable) new walk$fn__138928());
            }
            // Var.set only changes a thread binding and throws if the var is not thread-bound. The
            // binding that RT.load pushes around this class's initialization makes this legal, and
            // it is dropped again when that load ends.
            warnOnReflectionVar.set(Boolean.TRUE);
            // setMeta replaces the var's metadata with this map rather than merging into it.
            parameterSourceCardIdsVar.setMeta((IPersistentMap) parameterSourceCardIdsMeta);
            // bindRoot sets the value seen by threads with no binding of their own, replacing any
            // earlier root if the namespace is loaded again.
            parameterSourceCardIdsVar.bindRoot(new walk$parameter_source_card_ids());
            // mapUniqueKeys skips the duplicate-key check, so the six keys here must stay
            // distinct. The schema reads [:=> [:cat [:sequential :map] <fn?>] [:sequential :map]]:
            // two arguments, a sequence of maps and a function, returning a sequence of maps.
            walkParameterSourceCardRefsVar.setMeta((IPersistentMap) RT.mapUniqueKeys(arglistsKey, walkParameterSourceCardRefsArglists, schemaKey,
                    Tuple.create(functionSchemaKey, Tuple.create(catKey, parametersSchema, fnPredicateVar.getRawRoot()), walkedParametersSchema),
                    docKey,
                    "Inputs: [parameters :- [:sequential :map] ref-fn :- fn?]\n  Return: [:sequential :map]\n          \n\n  Walk the parameters and update the refs in `:value_field` and `:label_field`\n  in the `:values_source_config` using the provided function.\n\n  `ref-fn` will be called with a ref and a card ID and should return a new ref.",
                    lineKey, walkParameterSourceCardRefsLine, columnKey, definitionColumn, fileKey, "obvaren/replacement/walk.clj"));
            // Bound only after its metadata, matching the order used for every var in load.
            walkParameterSourceCardRefsVar.bindRoot(new walk$walk_parameter_source_card_refs());
            parameterMappingCardIdsVar.setMeta((IPersistentMap) parameterMappingCardIdsMeta);
            parameterMappingCardIdsVar.bindRoot(new walk$parameter_mapping_card_ids());
            // Same shape as the parameters schema: [:=> [:cat [:sequential :map] <fn?>]
            // [:sequential :map]], taking mappings and a function and returning mappings.
            walkParameterMappingTargetsVar.setMeta((IPersistentMap) RT.mapUniqueKeys(arglistsKey, walkParameterMappingTargetsArglists, schemaKey,
                    Tuple.create(functionSchemaKey, Tuple.create(catKey, parameterMappingsSchema, fnPredicateVar.getRawRoot()), walkedParameterMappingsSchema),
                    docKey,
                    "Inputs: [parameter-mappings :- [:sequential :map] target-fn :- fn?]\n  Return: [:sequential :map]\n          \n\n  Walk the parameter mappings and update the targets using the provided function.\n\n  `target-fn` will be called with a parameter target and a card ID and should return a new parameter target.",
                    lineKey, walkParameterMappingTargetsLine, columnKey, definitionColumn, fileKey, "obvaren/replacement/walk.clj"));
            walkParameterMappingTargetsVar.bindRoot(new walk$walk_parameter_mapping_targets());
            // Here both argument and result are the bare :map keyword, so the schema is [:=> [:cat
            // :map <fn?>] :map].
            walkVizSettingsRefsVar.setMeta((IPersistentMap) RT.mapUniqueKeys(arglistsKey, walkVizSettingsRefsArglists, schemaKey,
                    Tuple.create(functionSchemaKey, Tuple.create(catKey, mapKey, fnPredicateVar.getRawRoot()), mapKey),
                    docKey,
                    "Inputs: [viz-settings :- :map ref-fn :- fn?]\n  Return: :map\n          \n\n  Walk the viz settings and update the refs using the provided function.\n\n  `ref-fn` will be called with a ref and should return either a string to be used as a column name.",
                    lineKey, walkVizSettingsRefsLine, columnKey, definitionColumn, fileKey, "obvaren/replacement/walk.clj"));
            walkVizSettingsRefsVar.bindRoot(new walk$walk_viz_settings_refs());
            // Prebuilt map whose return schema is [:maybe card], so a nil result is allowed,
            // unlike the set-returning vars.
            clickBehaviorCardIdVar.setMeta((IPersistentMap) clickBehaviorCardIdMeta);
            clickBehaviorCardIdVar.bindRoot(new walk$click_behavior_card_id());
            vizSettingsClickBehaviorCardIdsVar.setMeta((IPersistentMap) vizSettingsClickBehaviorCardIdsMeta);
            vizSettingsClickBehaviorCardIdsVar.bindRoot(new walk$viz_settings_click_behavior_card_ids());
            // Uses the same [:=> [:cat :map <fn?>] :map] schema as walk-viz-settings-refs,
            // differing only in arglists, doc and line.
            walkVizSettingsClickBehaviorsVar.setMeta((IPersistentMap) RT.mapUniqueKeys(arglistsKey, walkVizSettingsClickBehaviorsArglists, schemaKey,
                    Tuple.create(functionSchemaKey, Tuple.create(catKey, mapKey, fnPredicateVar.getRawRoot()), mapKey),
                    docKey,
                    "Inputs: [viz-settings :- :map target-fn :- fn?]\n  Return: :map\n          \n\n  Walk the click behaviors in the viz settings and update the targets using the provided function.\n\n  `target-fn` will be called with a parameter target and a card ID and should return a new parameter target.",
                    lineKey, walkVizSettingsClickBehaviorsLine, columnKey, definitionColumn, fileKey, "obvaren/replacement/walk.clj"));
            // Last step of load; once this returns, all eight vars have roots.
            walkVizSettingsClickBehaviorsVar.bindRoot(new walk$walk_viz_settings_click_behaviors());
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends
            // here.
            throw rethrow(thrown);
        }
    }

    /**
     * RT.var finds or creates both namespace and var, so these lookups never yield null and leave
     * the vars interned but unbound until load binds them.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Compared against clojureCoreSymbol in load; both are unqualified symbols, so equality
        // rests on the name alone.
        nsSymbol = (AFn) Symbol.intern(null, "metabase-enterprise.replacement.walk");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        warnOnReflectionVar = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        parameterSourceCardIdsVar = (Var) RT.var("metabase-enterprise.replacement.walk", "parameter-source-card-ids");
        arglistsKey = (Keyword) RT.keyword(null, "arglists");
        schemaKey = (Keyword) RT.keyword(null, "schema");
        // Keywords are interned, so RT.keyword with the same name later in this method returns
        // this same object and the maps share keys.
        functionSchemaKey = (Keyword) RT.keyword(null, "=>");
        catKey = (Keyword) RT.keyword(null, "cat");
        mapKey = (Keyword) RT.keyword(null, "map");
        docKey = (Keyword) RT.keyword(null, "doc");
        lineKey = (Keyword) RT.keyword(null, "line");
        columnKey = (Keyword) RT.keyword(null, "column");
        // Autoboxed to an Integer since the field is typed Object.
        definitionColumn = 1;
        fileKey = (Keyword) RT.keyword(null, "file");
        // RT.map, unlike mapUniqueKeys, checks its keys for duplicates. Schema: [:=> [:cat
        // [:sequential :map]] [:set card]], one sequence argument returning a set of card ids.
        parameterSourceCardIdsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parameters"))})),
                RT.keyword(null, "schema"),
                Tuple.create(RT.keyword(null, "=>"),
                Tuple.create(RT.keyword(null, "cat"),
                Tuple.create(RT.keyword(null, "sequential"), RT.keyword(null, "map"))),
                Tuple.create(RT.keyword(null, "set"), RT.keyword("metabase.lib.schema.id", "card"))),
                RT.keyword(null, "doc"),
                "Inputs: [parameters :- [:sequential :map]]\n  Return: [:set :metabase.lib.schema.id/card]\n          \n\n  Get all card IDs referenced by `:values_source_config` in the given parameters.",
                RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "obvaren/replacement/walk.clj");
        walkParameterSourceCardRefsVar = (Var) RT.var("metabase-enterprise.replacement.walk", "walk-parameter-source-card-refs");
        // One vector of two symbols, parameters and ref-fn, wrapped in a list.
        walkParameterSourceCardRefsArglists = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parameters"),
                Symbol.intern(null, "ref-fn"))}));
        // This is separate from walkedParametersSchema but holds the same [:sequential :map] vector. One is
        // used for the argument schema and the other for the return schema.
        parametersSchema = (AFn) Tuple.create(RT.keyword(null, "sequential"), RT.keyword(null, "map"));
        // Only the var is stored here; its root is read each time load builds a schema.
        fnPredicateVar = (Var) RT.var("clojure.core", "fn?");
        walkedParametersSchema = (AFn) Tuple.create(RT.keyword(null, "sequential"), RT.keyword(null, "map"));
        // `:line` metadata for walk-parameter-source-card-refs, used at the setMeta call in load.
        walkParameterSourceCardRefsLine = 18;
        parameterMappingCardIdsVar = (Var) RT.var("metabase-enterprise.replacement.walk", "parameter-mapping-card-ids");
        // Same schema shape as parameterSourceCardIdsMeta: one sequence of maps in, a set of card
        // ids out.
        parameterMappingCardIdsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parameter-mappings"))})),
                RT.keyword(null, "schema"),
                Tuple.create(RT.keyword(null, "=>"),
                Tuple.create(RT.keyword(null, "cat"),
                Tuple.create(RT.keyword(null, "sequential"), RT.keyword(null, "map"))),
                Tuple.create(RT.keyword(null, "set"), RT.keyword("metabase.lib.schema.id", "card"))),
                RT.keyword(null, "doc"),
                "Inputs: [parameter-mappings :- [:sequential :map]]\n  Return: [:set :metabase.lib.schema.id/card]\n          \n\n  Get all card IDs referenced by the parameter mappings.",
                RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "obvaren/replacement/walk.clj");
        walkParameterMappingTargetsVar = (Var) RT.var("metabase-enterprise.replacement.walk", "walk-parameter-mapping-targets");
        walkParameterMappingTargetsArglists = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                "parameter-mappings"), Symbol.intern(null, "target-fn"))}));
        // As with the parameters pair, argument and return schemas are separate but equal vectors.
        parameterMappingsSchema = (AFn) Tuple.create(RT.keyword(null, "sequential"), RT.keyword(null, "map"));
        walkedParameterMappingsSchema = (AFn) Tuple.create(RT.keyword(null, "sequential"), RT.keyword(null, "map"));
        walkParameterMappingTargetsLine = 45;
        walkVizSettingsRefsVar = (Var) RT.var("metabase-enterprise.replacement.walk", "walk-viz-settings-refs");
        walkVizSettingsRefsArglists = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "viz-settings"),
                Symbol.intern(null, "ref-fn"))}));
        walkVizSettingsRefsLine = 58;
        clickBehaviorCardIdVar = (Var) RT.var("metabase-enterprise.replacement.walk", "click-behavior-card-id");
        // The argument is a single :map, so the schema is [:=> [:cat :map] [:maybe card]].
        clickBehaviorCardIdMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "click-behavior"))})),
                RT.keyword(null, "schema"),
                Tuple.create(RT.keyword(null, "=>"), Tuple.create(RT.keyword(null, "cat"), RT.keyword(null, "map")),
                Tuple.create(RT.keyword(null, "maybe"), RT.keyword("metabase.lib.schema.id", "card"))),
                RT.keyword(null, "doc"),
                "Inputs: [click-behavior :- :map]\n  Return: [:maybe :metabase.lib.schema.id/card]\n          \n\n  Returns the card ID from a click behavior if it links to a card.",
                RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "obvaren/replacement/walk.clj");
        vizSettingsClickBehaviorCardIdsVar = (Var) RT.var("metabase-enterprise.replacement.walk", "viz-settings-click-behavior-card-ids");
        // Takes one :map and returns a set of card ids: [:=> [:cat :map] [:set card]].
        vizSettingsClickBehaviorCardIdsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "viz-settings"))})),
                RT.keyword(null, "schema"),
                Tuple.create(RT.keyword(null, "=>"), Tuple.create(RT.keyword(null, "cat"), RT.keyword(null, "map")),
                Tuple.create(RT.keyword(null, "set"), RT.keyword("metabase.lib.schema.id", "card"))),
                RT.keyword(null, "doc"),
                "Inputs: [viz-settings :- :map]\n  Return: [:set :metabase.lib.schema.id/card]\n          \n\n  Get all card IDs referenced by the click behaviors in the viz settings.",
                RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "obvaren/replacement/walk.clj");
        walkVizSettingsClickBehaviorsVar = (Var) RT.var("metabase-enterprise.replacement.walk", "walk-viz-settings-click-behaviors");
        walkVizSettingsClickBehaviorsArglists = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "viz-settings"),
                Symbol.intern(null, "target-fn"))}));
        // Last field set; after this every field load reads is non-null.
        walkVizSettingsClickBehaviorsLine = 118;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so this always throws and never returns. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
