/*
 * Defines the schema hooks of a Room open-helper delegate for two separate SQLite databases, and
 * the field databaseKind picks which one every method works on. createAllTables writes the DDL and
 * the identity row, and dropAllTables removes the entity tables. onOpen records the open handle
 * with the owning RoomDatabase, starts its invalidation tracker and passes the handle to
 * registered callbacks. onValidateSchema rebuilds the expected shape of each table and compares it
 * with what is on disk. For every method, kind 0 is the WorkManager schema of seven tables and any
 * other value is the app's six-table schema. The RoomDatabase held by the instance is cast to the
 * matching generated class in each branch.
 */
package app.database.schema;

import androidx.work.impl.WorkDatabase_Impl;

import androidx.room.util.DBUtil;

import com.torvozo.bloodsugarpro.database.dao.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import room.OpenHelperDelegate;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseInternals;
import room.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import tableinfo.TableColumn;
import tableinfo.TableForeignKey;
import tableinfo.TableIndex;
import tableinfo.TableInfo;

/**
 * One instance serves exactly one database, and its kind stays fixed for the life of the object,
 * so every hook takes the same switch branch on every call.
 */
public final class DatabaseSchemaDelegate extends OpenHelperDelegate {

    // 0 selects the WorkManager schema, any other value the app's own schema.
    public final int databaseKind;
    /**
     * Owning database whose callback list and invalidation tracker the hooks reach through
     * RoomDatabaseInternals. Branch 0 casts it to WorkDatabase_Impl and the default branch to
     * AppDatabase_Impl, so pairing the wrong kind with a database fails with ClassCastException at
     * the first hook that casts.
     */
    public final RoomDatabase database;

    /**
     * databaseKind is not range-checked: 0 is the only value that selects the first branch, and
     * negative or large values all land in the default branch.
     */
    public DatabaseSchemaDelegate(RoomDatabase database, int version, int databaseKind) {
        // The version is passed to the base class unchanged along with a constant second argument.
        super(version, 0);
        this.databaseKind = databaseKind;
        this.database = database;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this against a file that already has some
     * tables creates only the missing ones and leaves existing tables and rows untouched.
     */
    @Override // room.OpenHelperDelegate
    public void createAllTables(SupportSQLiteDatabase db) {
        switch (databaseKind) {
            case 0:
                // Dependency names WorkSpec as its parent before WorkSpec is created. SQLite
                // accepts this because foreign key targets are only resolved when rows are
                // written, not at CREATE TABLE time.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec is the parent of every other WorkManager table except Preference. Each
                // child references its id with ON UPDATE and ON DELETE CASCADE, so changing or
                // removing a WorkSpec id carries through to the dependent rows once foreign keys
                // are enforced.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // These two single-column indexes, and the three indexes on work_spec_id in the
                // child tables, must keep these exact names, because the validator compares index
                // names as well as columns.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // The bookkeeping table is created for both schemas but is never listed in
                // validation and never dropped by dropAllTables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writing to a fixed id with OR REPLACE keeps a single row: a repeated run
                // overwrites it instead of adding another. The string here differs from the one
                // the app branch writes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // The app tables declare no foreign keys and no indexes, which matches the empty
                // sets the validator builds for them. With AUTOINCREMENT ids, SQLite keeps a
                // per-table counter in sqlite_sequence, so ids of deleted rows are not handed out
                // again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `blood_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `pulse` INTEGER NOT NULL, `stress` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `date` INTEGER NOT NULL, `bodyPosition` INTEGER NOT NULL, `arm` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `isManually` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `reminder_type` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `times` TEXT NOT NULL, `repeat_times` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `is_never_end_date` INTEGER NOT NULL, `is_enable_reminder` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `barcode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `formattedText` TEXT NOT NULL, `format` TEXT NOT NULL, `schema` TEXT NOT NULL, `date` INTEGER NOT NULL, `country` TEXT, `name` TEXT, `checkDelete` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `weight_bmi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bmi` REAL NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` REAL NOT NULL, `time` INTEGER NOT NULL, `type_id` INTEGER NOT NULL)");
                // Unlike the other app tables, blood_sugar_type declares its key as a table-level
                // PRIMARY KEY without AUTOINCREMENT. Its name column is INTEGER, and the validator
                // expects INTEGER for it as well.
                db.execSQL("CREATE TABLE IF NOT EXISTS `blood_sugar_type` (`id` INTEGER NOT NULL, `name` INTEGER NOT NULL, `low` REAL NOT NULL, `normal` REAL NOT NULL, `pre_diabetes` REAL NOT NULL, `diabetes` REAL NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The app schema writes its own identity string into the same fixed row id that
                // the WorkManager branch uses.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94952e1b52dce00af06084c97b52db3f')");
                return;
        }
    }

    /**
     * Removes only the entity tables of the selected schema; room_master_table stays, and its row
     * is rewritten by the next createAllTables. IF EXISTS makes the drops succeed on a partly
     * created database.
     */
    @Override // room.OpenHelperDelegate
    public void dropAllTables(SupportSQLiteDatabase db) {
        int staticInit;
        switch (databaseKind) {
            case 0:
                // Dependency is dropped before its parent WorkSpec, and the other child tables
                // follow.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // The cast runs after all the drops, so a mismatched database object throws only
                // once the tables are already gone.
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                // A null list means no callbacks are registered, and both paths return without
                // further work.
                List callbacks = RoomDatabaseInternals.callbacks(workDatabase);
                if (callbacks != null) {
                    int size = callbacks.size();
                    // The size is read once, but the loop fetches the list again on every pass. It
                    // therefore relies on callbacks returning the same list with at least that
                    // many entries.
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) RoomDatabaseInternals.callbacks(workDatabase).get(i)).getClass();
                    }
                    return;
                }
                return;
            default:
                // Same pattern as the WorkManager branch: drop every table that createAllTables
                // made for the app schema, then walk the callback list.
                db.execSQL("DROP TABLE IF EXISTS `blood_table`");
                db.execSQL("DROP TABLE IF EXISTS `reminder`");
                db.execSQL("DROP TABLE IF EXISTS `barcode`");
                db.execSQL("DROP TABLE IF EXISTS `weight_bmi`");
                db.execSQL("DROP TABLE IF EXISTS `blood_sugar`");
                db.execSQL("DROP TABLE IF EXISTS `blood_sugar_type`");
                // Here the list is walked with an iterator, so only the one list object fetched
                // above is read.
                List appCallbacks = RoomDatabaseInternals.callbacks((AppDatabase_Impl) this.database);
                if (appCallbacks != null) {
                    // Each entry is cast and has getClass called on it, so a non-Callback entry
                    // throws ClassCastException and a null entry throws NullPointerException.
                    // Entries that are neither pass without any effect.
                    Iterator it = appCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * No SQL runs here, since the tables come from createAllTables. This hook only visits the
     * registered callbacks of the selected database.
     */
    @Override // room.OpenHelperDelegate
    public void onCreate(SupportSQLiteDatabase db) {
        Iterator it;
        switch (databaseKind) {
            case 0:
                // The cast happens before the null check, so a mismatched database object throws
                // even when no callbacks are registered.
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                List callbacks = RoomDatabaseInternals.callbacks(workDatabase);
                if (callbacks != null) {
                    int size = callbacks.size();
                    // Each index reads the list afresh through callbacks and casts its entry,
                    // exactly as the drop path does. A shorter list on a later fetch would throw
                    // IndexOutOfBoundsException.
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) RoomDatabaseInternals.callbacks(workDatabase).get(i)).getClass();
                    }
                    return;
                }
                return;
            default:
                // Iterator form of the same walk for the app database, with the same cast and null
                // behaviour per entry.
                List appCallbacks = RoomDatabaseInternals.callbacks((AppDatabase_Impl) this.database);
                if (appCallbacks != null) {
                    it = appCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The order here matters to callbacks: by the time any callback's onOpen runs, the handle is
     * already recorded on the RoomDatabase and the invalidation tracker has been started with it.
     */
    @Override // room.OpenHelperDelegate
    public void onOpen(SupportSQLiteDatabase _db) {
        switch (databaseKind) {
            case 0:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.database;
                // Stores this connection on the owning WorkManager database before anything else
                // touches it.
                RoomDatabaseInternals.setDatabase(workDatabase, _db);
                _db.execSQL("PRAGMA foreign_keys = ON");
                RoomDatabaseInternals.initInvalidationTracker((WorkDatabase_Impl) this.database, _db);
                // The database is cast again here instead of reusing workDatabase; both refer to
                // the same field.
                List callbacks = RoomDatabaseInternals.callbacks((WorkDatabase_Impl) this.database);
                if (callbacks != null) {
                    // The size is taken once, and each pass fetches the list again by index.
                    // Callbacks receive onOpen in list order with the same handle.
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = RoomDatabaseInternals.callbacks((WorkDatabase_Impl) this.database).get(i);
                        callback.getClass();
                        // A callback that throws here stops the loop, so callbacks later in the
                        // list are not told about the open.
                        callback.onOpen(_db);
                    }
                    return;
                }
                return;
            default:
                RoomDatabaseInternals.setDatabase((AppDatabase_Impl) this.database, _db);
                RoomDatabaseInternals.initInvalidationTracker((AppDatabase_Impl) this.database, _db);
                // A null list skips notification; otherwise every callback gets onOpen in
                // iteration order.
                List appCallbacks = RoomDatabaseInternals.callbacks((AppDatabase_Impl) this.database);
                if (appCallbacks != null) {
                    Iterator it = appCallbacks.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                        callback.getClass();
                        callback.onOpen(_db);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Neither schema needs work before a migration runs.
     */
    @Override // room.OpenHelperDelegate
    public void onPreMigrate() {
    }

    /**
     * Both branches do the same thing, whichever schema is selected.
     */
    @Override // room.OpenHelperDelegate
    public void onPostMigrate(SupportSQLiteDatabase db) {
        switch (databaseKind) {
            case 0:
                // DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync triggers after a
                // migration, so that they are not left behind. Neither schema created here defines
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    /**
     * For each table, this builds the expected TableInfo from hard-coded columns, foreign keys and
     * indexes, reads the live one with TableInfo.read, and compares the two with equals. It
     * returns at the first table that differs, so tables after it are not read. A success result
     * is returned only when all tables of the branch match.
     */
    @Override // room.OpenHelperDelegate
    public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        switch (databaseKind) {
            case 0:
                // Each HashMap and HashSet is given its expected element count as initial
                // capacity. This only sizes the collection and has no effect on the comparison.
                HashMap dependencyColumns = new HashMap(2);
                // The leading number matches the column's place in the PRIMARY KEY clause:
                // work_spec_id gets 1 and prerequisite_id gets 2, as in PRIMARY KEY(work_spec_id,
                // prerequisite_id). Non-key columns get 0. The boolean follows NOT NULL in the
                // DDL.
                dependencyColumns.put("work_spec_id", new TableColumn(1, "work_spec_id", "TEXT", true, 1, null));
                dependencyColumns.put("prerequisite_id", new TableColumn(2, "prerequisite_id", "TEXT", true, 1, null));
                HashSet dependencyForeignKeys = new HashSet(2);
                // One expected foreign key per referencing column, each with the parent table,
                // update and delete actions, local columns and parent columns. Both are CASCADE to
                // WorkSpec.id, as in the CREATE statement.
                dependencyForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet dependencyIndices = new HashSet(2);
                dependencyIndices.add(new TableIndex("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                dependencyIndices.add(new TableIndex("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                // Expected shape of Dependency: two key columns, two foreign keys to WorkSpec and
                // two single-column indexes.
                TableInfo dependencyInfo = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                // Reads the table as it exists on disk, so what is compared is the real file and
                // not the DDL strings above.
                TableInfo dependencyFound = TableInfo.read(_db, "Dependency");
                if (!dependencyInfo.equals(dependencyFound)) {
                    // The message names the table and its entity class, followed by the expected
                    // and the found descriptions on separate lines. Nothing further is checked
                    // after this return.
                    return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyInfo + "\n Found:\n" + dependencyFound);
                }
                // Capacity 25 is the number of WorkSpec columns in the CREATE statement, from id
                // through content_uri_triggers.
                HashMap workSpecColumns = new HashMap(25);
                workSpecColumns.put("id", new TableColumn(1, "id", "TEXT", true, 1, null));
                workSpecColumns.put("state", new TableColumn(0, "state", "INTEGER", true, 1, null));
                workSpecColumns.put("worker_class_name", new TableColumn(0, "worker_class_name", "TEXT", true, 1, null));
                // The false flag matches the missing NOT NULL on input_merger_class_name in the
                // DDL. required_network_type and content_uri_triggers below are the only other
                // nullable WorkSpec columns.
                workSpecColumns.put("input_merger_class_name", new TableColumn(0, "input_merger_class_name", "TEXT", false, 1, null));
                workSpecColumns.put("input", new TableColumn(0, "input", "BLOB", true, 1, null));
                workSpecColumns.put("output", new TableColumn(0, "output", "BLOB", true, 1, null));
                workSpecColumns.put("initial_delay", new TableColumn(0, "initial_delay", "INTEGER", true, 1, null));
                workSpecColumns.put("interval_duration", new TableColumn(0, "interval_duration", "INTEGER", true, 1, null));
                workSpecColumns.put("flex_duration", new TableColumn(0, "flex_duration", "INTEGER", true, 1, null));
                workSpecColumns.put("run_attempt_count", new TableColumn(0, "run_attempt_count", "INTEGER", true, 1, null));
                workSpecColumns.put("backoff_policy", new TableColumn(0, "backoff_policy", "INTEGER", true, 1, null));
                workSpecColumns.put("backoff_delay_duration", new TableColumn(0, "backoff_delay_duration", "INTEGER", true, 1, null));
                workSpecColumns.put("period_start_time", new TableColumn(0, "period_start_time", "INTEGER", true, 1, null));
                workSpecColumns.put("minimum_retention_duration", new TableColumn(0, "minimum_retention_duration", "INTEGER", true, 1, null));
                workSpecColumns.put("schedule_requested_at", new TableColumn(0, "schedule_requested_at", "INTEGER", true, 1, null));
                workSpecColumns.put("run_in_foreground", new TableColumn(0, "run_in_foreground", "INTEGER", true, 1, null));
                workSpecColumns.put("out_of_quota_policy", new TableColumn(0, "out_of_quota_policy", "INTEGER", true, 1, null));
                workSpecColumns.put("required_network_type", new TableColumn(0, "required_network_type", "INTEGER", false, 1, null));
                workSpecColumns.put("requires_charging", new TableColumn(0, "requires_charging", "INTEGER", true, 1, null));
                workSpecColumns.put("requires_device_idle", new TableColumn(0, "requires_device_idle", "INTEGER", true, 1, null));
                workSpecColumns.put("requires_battery_not_low", new TableColumn(0, "requires_battery_not_low", "INTEGER", true, 1, null));
                workSpecColumns.put("requires_storage_not_low", new TableColumn(0, "requires_storage_not_low", "INTEGER", true, 1, null));
                workSpecColumns.put("trigger_content_update_delay", new TableColumn(0, "trigger_content_update_delay", "INTEGER", true, 1, null));
                workSpecColumns.put("trigger_max_content_delay", new TableColumn(0, "trigger_max_content_delay", "INTEGER", true, 1, null));
                workSpecColumns.put("content_uri_triggers", new TableColumn(0, "content_uri_triggers", "BLOB", false, 1, null));
                // WorkSpec references no other table, so its foreign key set is empty. Only the
                // two indexes on schedule_requested_at and period_start_time are expected.
                HashSet workSpecForeignKeys = new HashSet(0);
                HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new TableIndex("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                workSpecIndices.add(new TableIndex("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                TableInfo workSpecInfo = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                TableInfo workSpecFound = TableInfo.read(_db, "WorkSpec");
                if (!workSpecInfo.equals(workSpecFound)) {
                    return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecInfo + "\n Found:\n" + workSpecFound);
                }
                // WorkTag has a two-column key, tag first and work_spec_id second, so they get 1
                // and 2. Its one foreign key and one index both use work_spec_id.
                HashMap workTagColumns = new HashMap(2);
                workTagColumns.put("tag", new TableColumn(1, "tag", "TEXT", true, 1, null));
                workTagColumns.put("work_spec_id", new TableColumn(2, "work_spec_id", "TEXT", true, 1, null));
                HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new TableIndex("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                TableInfo workTagInfo = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                TableInfo workTagFound = TableInfo.read(_db, "WorkTag");
                if (!workTagInfo.equals(workTagFound)) {
                    return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagInfo + "\n Found:\n" + workTagFound);
                }
                // In SystemIdInfo, only work_spec_id is in the key.
                HashMap systemIdInfoColumns = new HashMap(2);
                systemIdInfoColumns.put("work_spec_id", new TableColumn(1, "work_spec_id", "TEXT", true, 1, null));
                systemIdInfoColumns.put("system_id", new TableColumn(0, "system_id", "INTEGER", true, 1, null));
                HashSet systemIdInfoForeignKeys = new HashSet(1);
                systemIdInfoForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // SystemIdInfo declares no index in its CREATE statement, so an empty index set is
                // expected even though its foreign key is checked.
                TableInfo systemIdInfoInfo = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, new HashSet(0));
                TableInfo systemIdInfoFound = TableInfo.read(_db, "SystemIdInfo");
                if (!systemIdInfoInfo.equals(systemIdInfoFound)) {
                    return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoInfo + "\n Found:\n" + systemIdInfoFound);
                }
                // WorkName mirrors WorkTag: name and work_spec_id form the key in that order, with
                // a cascading foreign key and an index on work_spec_id.
                HashMap workNameColumns = new HashMap(2);
                workNameColumns.put("name", new TableColumn(1, "name", "TEXT", true, 1, null));
                workNameColumns.put("work_spec_id", new TableColumn(2, "work_spec_id", "TEXT", true, 1, null));
                HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workNameIndices = new HashSet(1);
                workNameIndices.add(new TableIndex("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                TableInfo workNameInfo = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                TableInfo workNameFound = TableInfo.read(_db, "WorkName");
                if (!workNameInfo.equals(workNameFound)) {
                    return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameInfo + "\n Found:\n" + workNameFound);
                }
                // WorkProgress is keyed by work_spec_id alone and stores a required BLOB.
                HashMap workProgressColumns = new HashMap(2);
                workProgressColumns.put("work_spec_id", new TableColumn(1, "work_spec_id", "TEXT", true, 1, null));
                workProgressColumns.put("progress", new TableColumn(0, "progress", "BLOB", true, 1, null));
                HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // As with SystemIdInfo, the foreign key is expected but no index is.
                TableInfo workProgressInfo = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, new HashSet(0));
                TableInfo workProgressFound = TableInfo.read(_db, "WorkProgress");
                if (!workProgressInfo.equals(workProgressFound)) {
                    return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressInfo + "\n Found:\n" + workProgressFound);
                }
                HashMap preferenceColumns = new HashMap(2);
                preferenceColumns.put("key", new TableColumn(1, "key", "TEXT", true, 1, null));
                preferenceColumns.put("long_value", new TableColumn(0, "long_value", "INTEGER", false, 1, null));
                // Preference stands alone, with no foreign keys and no indexes. Its long_value
                // column is nullable, hence false.
                TableInfo preferenceInfo = new TableInfo("Preference", preferenceColumns, new HashSet(0), new HashSet(0));
                TableInfo preferenceFound = TableInfo.read(_db, "Preference");
                if (!preferenceInfo.equals(preferenceFound)) {
                    return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceInfo + "\n Found:\n" + preferenceFound);
                }
                // Reached only after all seven WorkManager tables matched; a success result
                // carries no message.
                return new ValidationResult(true, null);
            default:
                // No app table declares foreign keys or indexes, so each expected TableInfo gets
                // two empty sets and only the columns can cause a mismatch. Capacity 11 equals the
                // number of blood_table columns.
                HashMap bloodPressureColumns = new HashMap(11);
                // In each app table, id is the only key column and gets 1, and every other column
                // gets 0.
                bloodPressureColumns.put("id", new TableColumn(1, "id", "INTEGER", true, 1, null));
                bloodPressureColumns.put("name", new TableColumn(0, "name", "TEXT", true, 1, null));
                bloodPressureColumns.put("pulse", new TableColumn(0, "pulse", "INTEGER", true, 1, null));
                bloodPressureColumns.put("stress", new TableColumn(0, "stress", "INTEGER", true, 1, null));
                bloodPressureColumns.put("systolic", new TableColumn(0, "systolic", "INTEGER", true, 1, null));
                bloodPressureColumns.put("diastolic", new TableColumn(0, "diastolic", "INTEGER", true, 1, null));
                bloodPressureColumns.put("date", new TableColumn(0, "date", "INTEGER", true, 1, null));
                bloodPressureColumns.put("bodyPosition", new TableColumn(0, "bodyPosition", "INTEGER", true, 1, null));
                bloodPressureColumns.put("arm", new TableColumn(0, "arm", "INTEGER", true, 1, null));
                bloodPressureColumns.put("tag", new TableColumn(0, "tag", "INTEGER", true, 1, null));
                bloodPressureColumns.put("isManually", new TableColumn(0, "isManually", "INTEGER", true, 1, null));
                // The table name is blood_table, while the local variable names use bloodPressure.
                // The same name string has to appear both here and in TableInfo.read.
                TableInfo bloodPressureInfo = new TableInfo("blood_table", bloodPressureColumns, new HashSet(0), new HashSet(0));
                TableInfo bloodPressureFound = TableInfo.read(_db, "blood_table");
                // Every app table is checked in the same order as createAllTables, and the first
                // mismatch returns with its entity class in the message.
                if (!bloodPressureInfo.equals(bloodPressureFound)) {
                    return new ValidationResult(false, "blood_table(com.torvozo.bloodsugarpro.bloodpressure.model.BloodPressure).\n Expected:\n" + bloodPressureInfo + "\n Found:\n" + bloodPressureFound);
                }
                // The reminder table stores all of its dates, times and repeat data as TEXT, with
                // two INTEGER flags, and every column is non-null.
                HashMap reminderColumns = new HashMap(12);
                reminderColumns.put("id", new TableColumn(1, "id", "INTEGER", true, 1, null));
                reminderColumns.put("name", new TableColumn(0, "name", "TEXT", true, 1, null));
                reminderColumns.put("reminder_type", new TableColumn(0, "reminder_type", "TEXT", true, 1, null));
                reminderColumns.put("image", new TableColumn(0, "image", "TEXT", true, 1, null));
                reminderColumns.put("title", new TableColumn(0, "title", "TEXT", true, 1, null));
                reminderColumns.put("description", new TableColumn(0, "description", "TEXT", true, 1, null));
                reminderColumns.put("times", new TableColumn(0, "times", "TEXT", true, 1, null));
                reminderColumns.put("repeat_times", new TableColumn(0, "repeat_times", "TEXT", true, 1, null));
                reminderColumns.put("start_date", new TableColumn(0, "start_date", "TEXT", true, 1, null));
                reminderColumns.put("end_date", new TableColumn(0, "end_date", "TEXT", true, 1, null));
                reminderColumns.put("is_never_end_date", new TableColumn(0, "is_never_end_date", "INTEGER", true, 1, null));
                reminderColumns.put("is_enable_reminder", new TableColumn(0, "is_enable_reminder", "INTEGER", true, 1, null));
                TableInfo reminderInfo = new TableInfo("reminder", reminderColumns, new HashSet(0), new HashSet(0));
                TableInfo reminderFound = TableInfo.read(_db, "reminder");
                if (!reminderInfo.equals(reminderFound)) {
                    return new ValidationResult(false, "reminder(com.torvozo.bloodsugarpro.reminder.model.Reminder).\n Expected:\n" + reminderInfo + "\n Found:\n" + reminderFound);
                }
                HashMap barcodeColumns = new HashMap(9);
                barcodeColumns.put("id", new TableColumn(1, "id", "INTEGER", true, 1, null));
                barcodeColumns.put("text", new TableColumn(0, "text", "TEXT", true, 1, null));
                barcodeColumns.put("formattedText", new TableColumn(0, "formattedText", "TEXT", true, 1, null));
                barcodeColumns.put("format", new TableColumn(0, "format", "TEXT", true, 1, null));
                barcodeColumns.put("schema", new TableColumn(0, "schema", "TEXT", true, 1, null));
                barcodeColumns.put("date", new TableColumn(0, "date", "INTEGER", true, 1, null));
                // country and name are the only nullable barcode columns, matching the missing NOT
                // NULL in the DDL. Marking either as true would fail validation against a table
                // made by createAllTables.
                barcodeColumns.put("country", new TableColumn(0, "country", "TEXT", false, 1, null));
                barcodeColumns.put("name", new TableColumn(0, "name", "TEXT", false, 1, null));
                barcodeColumns.put("checkDelete", new TableColumn(0, "checkDelete", "INTEGER", true, 1, null));
                TableInfo barcodeInfo = new TableInfo("barcode", barcodeColumns, new HashSet(0), new HashSet(0));
                TableInfo barcodeFound = TableInfo.read(_db, "barcode");
                if (!barcodeInfo.equals(barcodeFound)) {
                    return new ValidationResult(false, "barcode(com.torvozo.bloodsugarpro.database.barcode.Barcode).\n Expected:\n" + barcodeInfo + "\n Found:\n" + barcodeFound);
                }
                // weight_bmi keeps bmi, weight and height as REAL and age, gender and date as
                // INTEGER, exactly as in its CREATE statement.
                HashMap weightBmiColumns = new HashMap(7);
                weightBmiColumns.put("id", new TableColumn(1, "id", "INTEGER", true, 1, null));
                weightBmiColumns.put("bmi", new TableColumn(0, "bmi", "REAL", true, 1, null));
                weightBmiColumns.put("weight", new TableColumn(0, "weight", "REAL", true, 1, null));
                weightBmiColumns.put("height", new TableColumn(0, "height", "REAL", true, 1, null));
                weightBmiColumns.put("age", new TableColumn(0, "age", "INTEGER", true, 1, null));
                weightBmiColumns.put("gender", new TableColumn(0, "gender", "INTEGER", true, 1, null));
                weightBmiColumns.put("date", new TableColumn(0, "date", "INTEGER", true, 1, null));
                TableInfo weightBmiInfo = new TableInfo("weight_bmi", weightBmiColumns, new HashSet(0), new HashSet(0));
                TableInfo weightBmiFound = TableInfo.read(_db, "weight_bmi");
                if (!weightBmiInfo.equals(weightBmiFound)) {
                    return new ValidationResult(false, "weight_bmi(com.torvozo.bmi.model.WeightBmi).\n Expected:\n" + weightBmiInfo + "\n Found:\n" + weightBmiFound);
                }
                // blood_sugar has four columns. type_id is a plain INTEGER with no declared
                // foreign key to blood_sugar_type, so no foreign key is expected here.
                HashMap bloodSugarColumns = new HashMap(4);
                bloodSugarColumns.put("id", new TableColumn(1, "id", "INTEGER", true, 1, null));
                bloodSugarColumns.put("value", new TableColumn(0, "value", "REAL", true, 1, null));
                bloodSugarColumns.put("time", new TableColumn(0, "time", "INTEGER", true, 1, null));
                bloodSugarColumns.put("type_id", new TableColumn(0, "type_id", "INTEGER", true, 1, null));
                TableInfo bloodSugarInfo = new TableInfo("blood_sugar", bloodSugarColumns, new HashSet(0), new HashSet(0));
                TableInfo bloodSugarFound = TableInfo.read(_db, "blood_sugar");
                if (!bloodSugarInfo.equals(bloodSugarFound)) {
                    return new ValidationResult(false, "blood_sugar(com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugar).\n Expected:\n" + bloodSugarInfo + "\n Found:\n" + bloodSugarFound);
                }
                // blood_sugar_type is expected with id as its key even though the DDL declares it
                // as a table-level PRIMARY KEY. The comparison does not look at AUTOINCREMENT.
                HashMap bloodSugarTypeColumns = new HashMap(6);
                bloodSugarTypeColumns.put("id", new TableColumn(1, "id", "INTEGER", true, 1, null));
                // name is expected as INTEGER, matching the DDL for this table.
                bloodSugarTypeColumns.put("name", new TableColumn(0, "name", "INTEGER", true, 1, null));
                bloodSugarTypeColumns.put("low", new TableColumn(0, "low", "REAL", true, 1, null));
                bloodSugarTypeColumns.put("normal", new TableColumn(0, "normal", "REAL", true, 1, null));
                bloodSugarTypeColumns.put("pre_diabetes", new TableColumn(0, "pre_diabetes", "REAL", true, 1, null));
                bloodSugarTypeColumns.put("diabetes", new TableColumn(0, "diabetes", "REAL", true, 1, null));
                TableInfo bloodSugarTypeInfo = new TableInfo("blood_sugar_type", bloodSugarTypeColumns, new HashSet(0), new HashSet(0));
                TableInfo bloodSugarTypeFound = TableInfo.read(_db, "blood_sugar_type");
                if (!bloodSugarTypeInfo.equals(bloodSugarTypeFound)) {
                    return new ValidationResult(false, "blood_sugar_type(com.torvozo.bloodsugarpro.bloodsugar.model.BloodSugarType).\n Expected:\n" + bloodSugarTypeInfo + "\n Found:\n" + bloodSugarTypeFound);
                }
                // Reached only when all six app tables match their expected shape.
                return new ValidationResult(true, null);
        }
    }
}
