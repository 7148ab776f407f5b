/*
 * Wraps Room's androidx.room.util.TableInfo so that an expected table, assembled from this
 * package's TableColumn, TableForeignKey and TableIndex holders, can be compared with a table read
 * from an open database. The public constructors unwrap each holder into Room's type before
 * building the info, read goes through Room directly, and equals, hashCode and toString all
 * delegate to the wrapped info.
 */
package tableinfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table's shape for schema validation: built from the expected columns, keys and indices, or
 * read from the database. Two are equal when Room's TableInfo of each is equal.
 */
public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, TableColumn> columns, Set<TableForeignKey> foreignKeys,
                     Set<TableIndex> indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new HashMap<>();
        for (Map.Entry<String, TableColumn> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<androidx.room.util.TableInfo.ForeignKey> roomKeys = new HashSet<>();
        for (TableForeignKey key : foreignKeys) {
            roomKeys.add(key.foreignKey);
        }
        Set<androidx.room.util.TableInfo.Index> roomIndices = new HashSet<>();
        for (TableIndex index : indices) {
            roomIndices.add(index.index);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, roomKeys, roomIndices);
    }

    public TableInfo(String name, Map<String, TableColumn> columns, Set<TableForeignKey> foreignKeys) {
        // With no indices passed, the expected table is built with an empty index set.
        this(name, columns, foreignKeys, new HashSet<TableIndex>());
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // Equality holds only against another wrapper of this type; a bare Room TableInfo is never
        // equal.
        return other instanceof TableInfo && this.info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        // Hashing the same wrapped info keeps hashCode consistent with equals.
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return this.info.toString();
    }
}
