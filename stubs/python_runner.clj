(ns stubs.python-runner
  "Stand-in for the Python runner service, which this project can't have. It runs a Python transform's
  :body with the machine's python3 on the source tables, read through the warehouse stand-in."
  (:require [clojure.data.json :as json]
            [clojure.java.shell :as shell]
            [clojure.string :as str]
            [stubs.warehouse :as warehouse]))

(def ^:private runner
  "import json, sys
given = json.load(sys.stdin)
scope = {}
exec(given['body'], scope)
tables = {alias: [dict(zip(t['cols'], row)) for row in t['rows']] for alias, t in given['tables'].items()}
rows = scope['transform'](**tables)
cols = list(rows[0]) if rows else []
json.dump({'cols': cols, 'rows': [[row.get(c) for c in cols] for row in rows]}, sys.stdout)")

(defn- database-type [value]
  (cond (integer? value) "BIGINT"
        (float? value)   "DOUBLE PRECISION"
        (boolean? value) "BOOLEAN"
        :else            "CHARACTER VARYING"))

(defn run
  "Calls the body's `transform` with each source table, by its :alias, as a list of row dicts, and returns
  the row dicts it gives as {:rows ... :cols ...}, the columns in the order of the first row's keys."
  [{:keys [source-tables body]}]
  (let [tables (into {} (for [{:keys [alias database schema table]} source-tables
                              :let [{:keys [rows cols]} (warehouse/read-table database schema table)]]
                          [alias {:cols (map :name cols) :rows rows}]))
        {:keys [exit out err]} (shell/sh "python3" "-c" runner :in (json/write-str {:body body :tables tables}))]
    (when-not (zero? exit)
      (throw (ex-info (last (str/split-lines err)) {:stderr err})))
    (let [{:strs [cols rows]} (json/read-str out)]
      {:rows rows
       :cols (mapv (fn [col value] {:name col :database_type (database-type value)}) cols (first rows))})))
