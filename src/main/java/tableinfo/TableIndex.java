package tableinfo;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * An expected (non-unique, ascending) index; index is Room's form of it.
 */
public final class TableIndex {
    public final TableInfo.Index index;

    public TableIndex(String name, List<String> columns) {
        this.index = new TableInfo.Index(name, false, columns);
    }
}
