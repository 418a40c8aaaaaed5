(ns stubs.warehouse
  "Stand-in for the query processor and the warehouse drivers, which this project can't have. It runs
  native queries and writes tables on H2 over JDBC: database id N connects to the JDBC URL in the
  system property `warehouse.N.url`, by default an in-memory H2 database of its own."
  (:require [clojure.string :as str])
  (:import [java.sql Connection DriverManager ResultSet Statement]
           [java.util.regex Matcher Pattern]))

(defn- connect ^Connection [database-id]
  (DriverManager/getConnection
   (System/getProperty (str "warehouse." database-id ".url")
                       (str "jdbc:h2:mem:warehouse" database-id ";DB_CLOSE_DELAY=-1"))))

(defn- quote-name [s]
  (str \" (str/replace s "\"" "\"\"") \"))

(defn- remap-tables
  "Replaces each table of `table-mapping` on `database-id`, written schema.table in `sql`, quoted or not,
  in any case, with its isolated table."
  [sql database-id table-mapping]
  (reduce (fn [sql [[db schema table] isolated]]
            (if (= db database-id)
              (str/replace sql
                           (re-pattern (str "(?i)\"?\\b" (Pattern/quote schema) "\\b\"?\\s*\\.\\s*\"?\\b"
                                            (Pattern/quote table) "\\b\"?"))
                           (Matcher/quoteReplacement
                            (str (quote-name (:schema isolated)) "." (quote-name (:name isolated)))))
              sql))
          sql
          table-mapping))

(defn run-query
  "Runs a native query, with the tables of its attached :workspace/table-mapping replaced, and returns at
  most `row-limit` rows (all of them when nil) as {:rows [[...] ...] :cols [{:name :database_type} ...]}."
  [{:keys [database type native] :as query} row-limit]
  (when-not (= "native" type)
    (throw (ex-info (str "The warehouse runs native queries only, not " (pr-str type)) {:query query})))
  (with-open [conn (connect database)
              stmt (.createStatement conn)]
    (when row-limit
      (.setMaxRows stmt (int row-limit)))
    (if (.execute stmt (remap-tables (:query native) database (:workspace/table-mapping query)))
      (let [rs   (.getResultSet stmt)
            meta (.getMetaData rs)
            n    (range 1 (inc (.getColumnCount meta)))]
        {:cols (mapv (fn [i]
                       (let [type-name (.getColumnTypeName meta (int i))]
                         {:name          (.getColumnLabel meta (int i))
                          ;; with its scale, so that a table written from these columns keeps the decimals
                          :database_type (if (#{"NUMERIC" "DECIMAL"} type-name)
                                           (str type-name "(" (.getPrecision meta (int i)) "," (.getScale meta (int i)) ")")
                                           type-name)}))
                     n)
         :rows (loop [rows []]
                 (if (.next rs)
                   (recur (conj rows (mapv #(.getObject rs (int %)) n)))
                   rows))})
      {:rows [] :cols []})))

(defn read-table
  "All the rows of a table, as `run-query` gives them."
  [database-id schema table]
  (run-query {:database database-id :type "native"
              :native   {:query (str "SELECT * FROM " (quote-name schema) "." (quote-name table))}}
             nil))

(defn write-rows!
  "Replaces the `target` table ({:database :schema :name}) with one of `cols` holding `rows`, creating its
  schema where missing."
  [{:keys [database schema name]} {:keys [rows cols]}]
  (let [table (str (quote-name schema) "." (quote-name name))]
    (with-open [conn (connect database)
                stmt (.createStatement conn)]
      (.execute stmt (str "CREATE SCHEMA IF NOT EXISTS " (quote-name schema)))
      (.execute stmt (str "DROP TABLE IF EXISTS " table))
      (.execute stmt (str "CREATE TABLE " table " ("
                          (str/join ", " (map #(str (quote-name (:name %)) " " (:database_type %)) cols)) ")"))
      (with-open [insert (.prepareStatement conn (str "INSERT INTO " table " VALUES ("
                                                      (str/join ", " (repeat (count cols) "?")) ")"))]
        (doseq [row rows]
          (dotimes [i (count row)]
            (.setObject insert (int (inc i)) (nth row i)))
          (.executeUpdate insert))))))
