package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Reaches RoomDatabase's protected state for an open-helper delegate that is not generated into
 * the database's own class (app.database.schema.DatabaseSchemaDelegate serves two databases).
 */
public final class RoomDatabaseInternals {
    private RoomDatabaseInternals() {
    }

    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return database.mCallbacks;
    }

    public static void setDatabase(RoomDatabase database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    public static void initInvalidationTracker(RoomDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
