;; The README's example: loads the four namespaces by their loaders' paths and calls their functions.
(doseq [path ["/metabase/sql_parsing/common" "/obvaren/replacement/walk" "/obvaren/workspaces/init"]]
  (load path))

(defn show [label & values] (apply println label (map pr-str values)))

(doseq [ns '[metabase.sql-parsing.common metabase-enterprise.replacement.walk
             metabase-enterprise.workspaces.init metabase-enterprise.workspaces.execute]]
  (println ns "defines" (sort (keys (ns-interns ns)))))

;; replacement.walk: card ids in parameters, parameter mappings and viz settings, and walks over them.
(let [ns "metabase-enterprise.replacement.walk"
      f #(deref (resolve (symbol ns %)))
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
(def execute #(deref (resolve (symbol "metabase-enterprise.workspaces.execute" %))))
(def remapping {:tables {[1 "PUBLIC" "ORDER_TOTALS"] {:schema "ws_1" :name "ORDER_TOTALS"}}
                :target-fallback (fn [{:keys [name]}] {:schema "ws_1" :name (str "fallback_" name)})})
(show "remapped-target, mapped" ((execute "remapped-target")
                                 {:target {:type "table" :database 1 :schema "PUBLIC" :name "ORDER_TOTALS"}} remapping))
(show "remapped-target, fallback" ((execute "remapped-target")
                                   {:target {:type "table" :database 1 :schema "PUBLIC" :name "CUSTOMERS"}} remapping))
