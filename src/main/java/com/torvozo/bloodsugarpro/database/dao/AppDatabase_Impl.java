/*
 * Room's concrete database for six tables. createOpenHelper wires a DatabaseSchemaDelegate into a
 * RoomOpenHelper and opens it through the configured factory; the invalidation tracker watches the
 * same six tables; clearAllTables empties them; dao hands out one AppDaoImpl built on first use.
 * No auto-migrations and no type converters are declared.
 */
package com.torvozo.bloodsugarpro.database.dao;

import android.content.Context;

import app.database.AppDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.schema.DatabaseSchemaDelegate;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile AppDaoImpl dao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are the schema identity hashes RoomOpenHelper compares with the one
        // stored in the file when it opens.
        RoomOpenHelper delegate = new RoomOpenHelper(
                configuration,
                new DatabaseSchemaDelegate(this, 1, 1),
                "94952e1b52dce00af06084c97b52db3f",
                "a4008fff6a22ff9e82cac5fe69bd0388"
        );

        Context context = configuration.context;

        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
        builder.name(configuration.name);
        builder.callback(delegate);

        SupportSQLiteOpenHelper.Configuration config = builder.build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        Map converters = new HashMap();
        converters.put(AppDaoImpl.class, Collections.emptyList());
        return converters;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);

        // Only these table names are tracked, so observable queries are invalidated when one of
        // them changes.
        return new InvalidationTracker(
                this,
                shadowTables,
                viewTables,
                "blood_table",
                "reminder",
                "barcode",
                "weight_bmi",
                "blood_sugar",
                "blood_sugar_type"
        );
    }


    /**
     * Empties every table in one transaction, then checkpoints the log and, outside a
     * transaction, compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction: if one throws, endTransaction runs without
            // success and every delete is rolled back.
            beginTransaction();
            db.execSQL("DELETE FROM `blood_table`");
            db.execSQL("DELETE FROM `reminder`");
            db.execSQL("DELETE FROM `barcode`");
            db.execSQL("DELETE FROM `weight_bmi`");
            db.execSQL("DELETE FROM `blood_sugar`");
            db.execSQL("DELETE FROM `blood_sugar_type`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even when a delete failed; a FULL checkpoint copies the write-ahead log into
            // the main file, and the cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so when this call was nested in an outer
            // one the compaction is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AppDaoImpl dao() {
        // Fast path without locking; the volatile field means a non-null read sees a fully built
        // DAO.
        if (this.dao != null)
            return dao;

        synchronized (this) {
            // Checked again under the lock so two threads racing past the first check create only
            // one DAO.
            if (this.dao == null) {
                this.dao = new AppDaoImpl(this);
            }
        }

        return dao;
    }
}
