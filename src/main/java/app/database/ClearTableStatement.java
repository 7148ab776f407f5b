/*
 * Supplies a DELETE that empties one whole table, chosen by kind: 0 for weight_bmi, 1 for
 * blood_table, 2 for blood_sugar, and any other value for reminder.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class ClearTableStatement extends SharedSQLiteStatement {
    public final int kind;

    public ClearTableStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Room compiles this text and reuses the compiled statement across executions.
        switch (this.kind) {
            case 0:
                return "delete from weight_bmi";
            case 1:
                return "delete from blood_table";
            case 2:
                return "delete from blood_sugar";
            default:
                return "delete from reminder";
        }
    }
}
