;; The README's example: loads the four namespaces by their loaders' paths and calls their functions.
(doseq [path ["/metabase/sql_parsing/common" "/obvaren/replacement/walk" "/obvaren/workspaces/init"]]
  (load path))

(doseq [ns '[metabase.sql-parsing.common metabase-enterprise.replacement.walk
             metabase-enterprise.workspaces.init metabase-enterprise.workspaces.execute]]
  (println ns "defines" (sort (keys (ns-interns ns)))))
