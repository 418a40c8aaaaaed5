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
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static Keyword const__5;
    public static Keyword const__7;
    public static Keyword const__8;
    public static Keyword const__9;
    public static Keyword const__11;
    public static Keyword const__18;
    public static Keyword const__19;
    public static Keyword const__21;
    public static Object const__22;
    public static Keyword const__23;
    public static AFn const__24;
    public static Var const__25;
    public static Object const__26;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__29;
    public static Object const__30;
    public static Var const__31;
    public static AFn const__38;
    public static Var const__39;
    public static Object const__40;
    public static AFn const__41;
    public static AFn const__42;
    public static Object const__43;
    public static Var const__44;
    public static Object const__45;
    public static Object const__46;
    public static Var const__47;
    public static AFn const__54;
    public static Var const__55;
    public static AFn const__61;
    public static Var const__62;
    public static Object const__63;
    public static Object const__64;

    static {
        // Every constant must be filled in before load() runs, because load() reads them all and a
        // null here would throw during class initialization.
        __init0();
        // Binds the current namespace and class loader for this thread so that in-ns and the var
        // definitions below act on this namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("obvaren.replacement.walk__init")
                .getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Switches into the namespace, runs the loading function, then installs metadata and a
     * function object on each public var in the same order as the source file.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new walk$loading__6814__auto____138926()).invoke();
            // register the namespace unless it is clojure.core itself
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new walk$fn__138928());
            }
            // Var.set only changes a thread binding and throws if the var is not thread-bound. The
            // binding that RT.load pushes around this class's initialization makes this legal, and
            // it is dropped again when that load ends.
            const__3.set(Boolean.TRUE);
            Var const__4 = walk__init.const__4;
            // Metadata is set before the root is bound, so anyone reading the var after its
            // function is installed also sees its arglists, schema and doc.
            const__4.setMeta((IPersistentMap) const__24);
            const__4.bindRoot(new walk$parameter_source_card_ids());
            Var const__25 = walk__init.const__25;
            // mapUniqueKeys does not check for repeated keys, so every key passed here must be
            // distinct. The schema reads as [:=> [:cat args...] return].
            const__25.setMeta((IPersistentMap) RT.mapUniqueKeys(const__5, const__26, const__7,
                    Tuple.create(const__8, Tuple.create(const__9, const__27, const__28.getRawRoot()), const__29),
                    const__18,
                    "Inputs: [parameters :- [:sequential :map] ref-fn :- fn?]\n  Return: [:sequential :map]\n          \n\n  Walk the parameters and update the refs in `:value_field` and `:label_field`\n  in the `:values_source_config` using the provided function.\n\n  `ref-fn` will be called with a ref and a card ID and should return a new ref.",
                    const__19, const__30, const__21, const__22, const__23, "obvaren/replacement/walk.clj"));
            const__25.bindRoot(new walk$walk_parameter_source_card_refs());
            Var const__31 = walk__init.const__31;
            const__31.setMeta((IPersistentMap) const__38);
            const__31.bindRoot(new walk$parameter_mapping_card_ids());
            Var const__39 = walk__init.const__39;
            const__39.setMeta((IPersistentMap) RT.mapUniqueKeys(const__5, const__40, const__7,
                    Tuple.create(const__8, Tuple.create(const__9, const__41, const__28.getRawRoot()), const__42),
                    const__18,
                    "Inputs: [parameter-mappings :- [:sequential :map] target-fn :- fn?]\n  Return: [:sequential :map]\n          \n\n  Walk the parameter mappings and update the targets using the provided function.\n\n  `target-fn` will be called with a parameter target and a card ID and should return a new parameter target.",
                    const__19, const__43, const__21, const__22, const__23, "obvaren/replacement/walk.clj"));
            const__39.bindRoot(new walk$walk_parameter_mapping_targets());
            Var const__44 = walk__init.const__44;
            const__44.setMeta((IPersistentMap) RT.mapUniqueKeys(const__5, const__45, const__7,
                    Tuple.create(const__8, Tuple.create(const__9, const__11, const__28.getRawRoot()), const__11),
                    const__18,
                    "Inputs: [viz-settings :- :map ref-fn :- fn?]\n  Return: :map\n          \n\n  Walk the viz settings and update the refs using the provided function.\n\n  `ref-fn` will be called with a ref and should return either a string to be used as a column name.",
                    const__19, const__46, const__21, const__22, const__23, "obvaren/replacement/walk.clj"));
            const__44.bindRoot(new walk$walk_viz_settings_refs());
            Var const__47 = walk__init.const__47;
            const__47.setMeta((IPersistentMap) const__54);
            const__47.bindRoot(new walk$click_behavior_card_id());
            Var const__55 = walk__init.const__55;
            const__55.setMeta((IPersistentMap) const__61);
            const__55.bindRoot(new walk$viz_settings_click_behavior_card_ids());
            Var const__62 = walk__init.const__62;
            const__62.setMeta((IPersistentMap) RT.mapUniqueKeys(const__5, const__63, const__7,
                    Tuple.create(const__8, Tuple.create(const__9, const__11, const__28.getRawRoot()), const__11),
                    const__18,
                    "Inputs: [viz-settings :- :map target-fn :- fn?]\n  Return: :map\n          \n\n  Walk the click behaviors in the viz settings and update the targets using the provided function.\n\n  `target-fn` will be called with a parameter target and a card ID and should return a new parameter target.",
                    const__19, const__64, const__21, const__22, const__23, "obvaren/replacement/walk.clj"));
            const__62.bindRoot(new walk$walk_viz_settings_click_behaviors());
        } catch (Throwable thrown) {
            // Passes the original throwable through unchanged, including checked ones, instead of
            // wrapping it.
            throw rethrow$(thrown);
        }
    }

    /**
     * Interns the vars, keywords, symbols and prebuilt metadata maps used by load(). Vars are
     * created here if absent and only receive their values in load().
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "metabase-enterprise.replacement.walk");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("clojure.core", "*warn-on-reflection*");
        const__4 = (Var) RT.var("metabase-enterprise.replacement.walk", "parameter-source-card-ids");
        const__5 = (Keyword) RT.keyword(null, "arglists");
        const__7 = (Keyword) RT.keyword(null, "schema");
        const__8 = (Keyword) RT.keyword(null, "=>");
        const__9 = (Keyword) RT.keyword(null, "cat");
        const__11 = (Keyword) RT.keyword(null, "map");
        const__18 = (Keyword) RT.keyword(null, "doc");
        const__19 = (Keyword) RT.keyword(null, "line");
        const__21 = (Keyword) RT.keyword(null, "column");
        // This is the :column value shared by every var metadata map, so every definition is
        // recorded at column 1.
        const__22 = 1;
        const__23 = (Keyword) RT.keyword(null, "file");
        // This metadata map is fully constant, so it is built once here. RT.map is used, unlike
        // the mapUniqueKeys calls in load().
        const__24 = (AFn) RT.map(RT.keyword(null, "arglists"),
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
        const__25 = (Var) RT.var("metabase-enterprise.replacement.walk", "walk-parameter-source-card-refs");
        const__26 = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "parameters"),
                Symbol.intern(null, "ref-fn"))}));
        // This is separate from const__29 but holds the same [:sequential :map] vector. One is
        // used for the argument schema and the other for the return schema.
        const__27 = (AFn) Tuple.create(RT.keyword(null, "sequential"), RT.keyword(null, "map"));
        const__28 = (Var) RT.var("clojure.core", "fn?");
        const__29 = (AFn) Tuple.create(RT.keyword(null, "sequential"), RT.keyword(null, "map"));
        // Used as the :line value, so walk-parameter-source-card-refs is recorded at line 18,
        // column 1 of walk.clj.
        const__30 = 18;
        const__31 = (Var) RT.var("metabase-enterprise.replacement.walk", "parameter-mapping-card-ids");
        const__38 = (AFn) RT.map(RT.keyword(null, "arglists"),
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
        const__39 = (Var) RT.var("metabase-enterprise.replacement.walk", "walk-parameter-mapping-targets");
        const__40 = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,
                "parameter-mappings"), Symbol.intern(null, "target-fn"))}));
        const__41 = (AFn) Tuple.create(RT.keyword(null, "sequential"), RT.keyword(null, "map"));
        const__42 = (AFn) Tuple.create(RT.keyword(null, "sequential"), RT.keyword(null, "map"));
        const__43 = 45;
        const__44 = (Var) RT.var("metabase-enterprise.replacement.walk", "walk-viz-settings-refs");
        const__45 = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "viz-settings"),
                Symbol.intern(null, "ref-fn"))}));
        const__46 = 58;
        const__47 = (Var) RT.var("metabase-enterprise.replacement.walk", "click-behavior-card-id");
        // The return schema is [:maybe card id], so this var's declared result may be nil. The
        // set-returning vars declare [:set card id] instead.
        const__54 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "click-behavior"))})),
                RT.keyword(null, "schema"),
                Tuple.create(RT.keyword(null, "=>"), Tuple.create(RT.keyword(null, "cat"), RT.keyword(null, "map")),
                Tuple.create(RT.keyword(null, "maybe"), RT.keyword("metabase.lib.schema.id", "card"))),
                RT.keyword(null, "doc"),
                "Inputs: [click-behavior :- :map]\n  Return: [:maybe :metabase.lib.schema.id/card]\n          \n\n  Returns the card ID from a click behavior if it links to a card.",
                RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "obvaren/replacement/walk.clj");
        const__55 = (Var) RT.var("metabase-enterprise.replacement.walk", "viz-settings-click-behavior-card-ids");
        const__61 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "viz-settings"))})),
                RT.keyword(null, "schema"),
                Tuple.create(RT.keyword(null, "=>"), Tuple.create(RT.keyword(null, "cat"), RT.keyword(null, "map")),
                Tuple.create(RT.keyword(null, "set"), RT.keyword("metabase.lib.schema.id", "card"))),
                RT.keyword(null, "doc"),
                "Inputs: [viz-settings :- :map]\n  Return: [:set :metabase.lib.schema.id/card]\n          \n\n  Get all card IDs referenced by the click behaviors in the viz settings.",
                RT.keyword(null, "line"), 105, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "obvaren/replacement/walk.clj");
        const__62 = (Var) RT.var("metabase-enterprise.replacement.walk", "walk-viz-settings-click-behaviors");
        const__63 = PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "viz-settings"),
                Symbol.intern(null, "target-fn"))}));
        const__64 = 118;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so this always throws and never returns. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
