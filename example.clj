;; The README's example: loads the four namespaces by their loaders' paths and calls their functions.
(doseq [path ["/metabase/sql_parsing/common" "/obvaren/replacement/walk" "/obvaren/workspaces/init"]]
  (load path))

(defn show [label & values] (apply println label (map pr-str values)))
(defn function [ns name] @(resolve (symbol ns name)))

(doseq [ns '[metabase.sql-parsing.common metabase-enterprise.replacement.walk
             metabase-enterprise.workspaces.init metabase-enterprise.workspaces.execute]]
  (println ns "defines" (sort (keys (ns-interns ns)))))

;; replacement.walk: card ids in parameters, parameter mappings and viz settings, and walks over them.
(let [f #(function "metabase-enterprise.replacement.walk" %)
      parameters [{:id "p1" :values_source_type "card"
                   :values_source_config {:card_id 7 :value_field ["field" 12 nil] :label_field ["field" 13 nil]}}
                  {:id "p2" :values_source_type "static-list" :values_source_config {:values ["a" "b"]}}]
      mappings [{:parameter_id "p1" :card_id 7 :target ["dimension" ["field" 12 nil]]}
                {:parameter_id "p2" :target ["variable" ["template-tag" "x"]]}]
      click {:type "link" :linkType "question" :targetId 7
             :parameterMapping {"p1" {:id "p1" :source {:type "column" :id "ID"} :target {:type "parameter" :id "p1"}}}}
      viz {:click_behavior click
           :column_settings {"[\"ref\",[\"field\",12,null]]" {:column_title "Total" :click_behavior click}
                             "[\"name\",\"TOTAL\"]" {:column_title "Sum"}}}]
  (show "parameter-source-card-ids" ((f "parameter-source-card-ids") parameters))
  (show "walk-parameter-source-card-refs" ((f "walk-parameter-source-card-refs") parameters
                                              (fn [[_ id] card-id] ["field" (+ id 100) {:card card-id}])))
  (show "parameter-mapping-card-ids" ((f "parameter-mapping-card-ids") mappings))
  (show "walk-parameter-mapping-targets" ((f "walk-parameter-mapping-targets") mappings
                                             (fn [target card-id] [:for-card card-id target])))
  (show "walk-viz-settings-refs" ((f "walk-viz-settings-refs") viz (fn [[_ id]] (str "COLUMN_" id))))
  (show "click-behavior-card-id" ((f "click-behavior-card-id") click)
           ((f "click-behavior-card-id") (assoc click :linkType "dashboard")))
  (show "viz-settings-click-behavior-card-ids" ((f "viz-settings-click-behavior-card-ids") viz))
  (show "walk-viz-settings-click-behaviors" ((f "walk-viz-settings-click-behaviors") viz
                                                (fn [target card-id] (assoc target :card card-id)))))

;; workspaces.execute: where a transform's target lands under a remapping.
(def execute #(function "metabase-enterprise.workspaces.execute" %))
(def remapping {:tables {[1 "PUBLIC" "ORDER_TOTALS"] {:schema "ws_1" :name "ORDER_TOTALS"}}
                :target-fallback (fn [{:keys [name]}] {:schema "ws_1" :name (str "fallback_" name)})})
(show "remapped-target, mapped" ((execute "remapped-target")
                                 {:target {:type "table" :database 1 :schema "PUBLIC" :name "ORDER_TOTALS"}} remapping))
(show "remapped-target, fallback" ((execute "remapped-target")
                                   {:target {:type "table" :database 1 :schema "PUBLIC" :name "CUSTOMERS"}} remapping))

;; workspaces.execute: SQL and Python transforms on the warehouse stand-in, their output remapped to ws_1.
(def adhoc-sql (execute "execute-adhoc-sql"))
(show "create" (adhoc-sql 1 "CREATE TABLE PUBLIC.ORDERS (ID INT, CUSTOMER VARCHAR(20), TOTAL NUMERIC(8,2))" {}))
(show "fill" (adhoc-sql 1 "INSERT INTO PUBLIC.ORDERS VALUES (1, 'ada', 12.50), (2, 'bob', 3.25), (3, 'ada', 7.00)" {}))
(def sql-transform
  {:source {:type  "query"
            :query {:database 1 :type "native"
                    :native {:query "SELECT CUSTOMER, SUM(TOTAL) AS TOTAL FROM PUBLIC.ORDERS GROUP BY CUSTOMER ORDER BY CUSTOMER"}}}
   :target {:type "table" :database 1 :schema "PUBLIC" :name "ORDER_TOTALS"}})
(show "SQL preview" ((execute "run-transform-preview") sql-transform remapping))
(show "SQL transform" ((execute "run-transform-with-remapping") sql-transform remapping))
(show "isolated table" (adhoc-sql 1 "SELECT * FROM \"ws_1\".ORDER_TOTALS" {}))
(show "read through the remapping, at most 1 row" (adhoc-sql 1 "SELECT * FROM PUBLIC.ORDER_TOTALS" remapping {:row-limit 1}))
(def python-transform
  {:source {:type          "python"
            :source-tables [{:alias "totals" :database 1 :schema "PUBLIC" :table "ORDER_TOTALS"}]
            :body          "def transform(totals):\n    return [{'CUSTOMER': t['CUSTOMER'].upper(), 'BIG': t['TOTAL'] > 10} for t in totals]\n"}
   :target {:type "table" :database 1 :schema "PUBLIC" :name "BIG_SPENDERS"}})
(show "Python preview" ((execute "run-transform-preview") python-transform remapping))
(show "Python transform" ((execute "run-transform-with-remapping") python-transform remapping))
(show "isolated table" (adhoc-sql 1 "SELECT * FROM \"ws_1\".\"fallback_BIG_SPENDERS\"" {}))
(shutdown-agents)
