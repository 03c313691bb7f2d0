// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, read from SQLite's
// PRAGMAs and compared with what the generated code expects.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    /**
     * A null index set throws here; Room's TableInfo accepts null indices and then leaves them out
     * of equals, whereas this stub always compares them.
     */
    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        this.indices = Collections.unmodifiableSet(indices);
    }

    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        return new TableInfo(tableName, readColumns(database, tableName),
                readForeignKeys(database, tableName), readIndices(database, tableName));
    }

    private static Map<String, Column> readColumns(SupportSQLiteDatabase database, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor cursor = database.query("PRAGMA table_info(`" + tableName + "`)")) {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int pkIndex = cursor.getColumnIndex("pk");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                columns.put(name, new Column(name, cursor.getString(typeIndex),
                        cursor.getInt(notNullIndex) != 0, cursor.getInt(pkIndex)));
            }
        }
        return columns;
    }

    private static Set<ForeignKey> readForeignKeys(SupportSQLiteDatabase database, String tableName) {
        // One row per column of each key; rows of a key share its id and are numbered by seq.
        Map<Integer, TreeMap<Integer, String[]>> parts = new HashMap<>();
        Map<Integer, String[]> heads = new HashMap<>();
        try (Cursor cursor = database.query("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                int seq = cursor.getInt(cursor.getColumnIndex("seq"));
                heads.put(id, new String[]{cursor.getString(cursor.getColumnIndex("table")),
                        cursor.getString(cursor.getColumnIndex("on_delete")),
                        cursor.getString(cursor.getColumnIndex("on_update"))});
                parts.computeIfAbsent(id, k -> new TreeMap<>()).put(seq, new String[]{
                        cursor.getString(cursor.getColumnIndex("from")),
                        cursor.getString(cursor.getColumnIndex("to"))});
            }
        }
        Set<ForeignKey> foreignKeys = new HashSet<>();
        for (Map.Entry<Integer, String[]> head : heads.entrySet()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] part : parts.get(head.getKey()).values()) {
                from.add(part[0]);
                to.add(part[1]);
            }
            String[] h = head.getValue();
            foreignKeys.add(new ForeignKey(h[0], h[1], h[2], from, to));
        }
        return foreignKeys;
    }

    private static Set<Index> readIndices(SupportSQLiteDatabase database, String tableName) {
        // Only indices made with CREATE INDEX (origin "c"); SQLite's own key indices are left out.
        Map<String, Boolean> names = new HashMap<>();
        try (Cursor cursor = database.query("PRAGMA index_list(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                if ("c".equals(cursor.getString(cursor.getColumnIndex("origin")))) {
                    names.put(cursor.getString(cursor.getColumnIndex("name")),
                            cursor.getInt(cursor.getColumnIndex("unique")) == 1);
                }
            }
        }
        Set<Index> indices = new HashSet<>();
        for (Map.Entry<String, Boolean> entry : names.entrySet()) {
            TreeMap<Integer, String> columns = new TreeMap<>();
            try (Cursor cursor = database.query("PRAGMA index_info(`" + entry.getKey() + "`)")) {
                while (cursor.moveToNext()) {
                    columns.put(cursor.getInt(cursor.getColumnIndex("seqno")),
                            cursor.getString(cursor.getColumnIndex("name")));
                }
            }
            indices.add(new Index(entry.getKey(), entry.getValue(), new ArrayList<>(columns.values())));
        }
        return indices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInfo)) return false;
        TableInfo that = (TableInfo) o;
        return Objects.equals(name, that.name) && Objects.equals(columns, that.columns)
                && Objects.equals(foreignKeys, that.foreignKeys) && Objects.equals(indices, that.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + '}';
    }

    /** A column; two columns match when name, type affinity, NOT NULL and key position match. */
    public static final class Column {
        public final String name;
        public final String type;
        public final int affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.affinity = findAffinity(type);
        }

        /** SQLite's type affinity rules, in their order: INTEGER, TEXT, BLOB, REAL, else NUMERIC. */
        private static int findAffinity(String type) {
            if (type == null) {
                return 5; // BLOB: a column without a declared type
            }
            String t = type.toUpperCase(Locale.US);
            if (t.contains("INT")) return 3;
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return 2;
            if (t.contains("BLOB")) return 5;
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return 4;
            return 1;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Column)) return false;
            Column other = (Column) o;
            return primaryKeyPosition == other.primaryKeyPosition && name.equals(other.name)
                    && notNull == other.notNull && affinity == other.affinity;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity=" + affinity
                    + ", notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + '}';
        }
    }

    /** A foreign key from this table's columns to referenceTable's columns. */
    public static final class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate,
                          List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(columnNames);
            this.referenceColumnNames = Collections.unmodifiableList(referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ForeignKey)) return false;
            ForeignKey that = (ForeignKey) o;
            return referenceTable.equals(that.referenceTable) && onDelete.equals(that.onDelete)
                    && onUpdate.equals(that.onUpdate) && columnNames.equals(that.columnNames)
                    && referenceColumnNames.equals(that.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete
                    + "', onUpdate='" + onUpdate + "', columnNames=" + columnNames
                    + ", referenceColumnNames=" + referenceColumnNames + '}';
        }
    }

    /** An index made with CREATE INDEX over the given columns. */
    public static final class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Index)) return false;
            Index index = (Index) o;
            // Names must match exactly here; Room's Index treats two names that both start with
            // its default "index_" prefix as equal, so generated index names may differ.
            return unique == index.unique && name.equals(index.name) && columns.equals(index.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + '}';
        }
    }
}
