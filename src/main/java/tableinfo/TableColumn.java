package tableinfo;

import androidx.room.util.TableInfo;

/**
 * An expected column, with its arguments in the order DatabaseSchemaDelegate lists them; column is
 * Room's form of it.
 */
public final class TableColumn {
    public final TableInfo.Column column;

    public TableColumn(int primaryKeyPosition, String name, String type, boolean notNull, int createdFrom,
                       String defaultValue) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
