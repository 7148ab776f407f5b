/*
 * Provides Room-backed reads and writes for blood sugar readings, blood sugar types, blood
 * pressure rows, weight and BMI records, and reminders. The constructor builds the adapters and
 * shared statements, each of which picks its SQL and its binding from the small integer kind it
 * receives, and other code reaches them through public final fields. The three write methods each
 * wrap one adapter call in a transaction that commits only when the call returns. The two lookups
 * run one parameterised SELECT and map at most the first row into an entity.
 */
package app.database;

import android.database.Cursor;

import barcodeconverter.AppUtils;

import model.BloodSugar;
import model.BloodSugarType;

import java.util.List;

import app.reminder3.Reminder;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import bmi.BmiInfo;
import androidx.room.util.CursorUtil;


public final class AppDaoImpl {
    /**
     * Kind 1: INSERT OR REPLACE into blood_sugar with nullif on the id, so a reading with id 0
     * gets a new id from SQLite.
     */
    public final EntityInsertAdapter bloodSugarInsertAdapter;

    /**
     * Kind 0: INSERT OR ABORT into blood_sugar_type; the id is bound unchanged, so inserting an
     * existing id fails instead of replacing the row.
     */
    public final EntityInsertAdapter bloodSugarTypeInsertAdapter;

    /**
     * Kind 5: deletes the blood_sugar row whose id matches the entity.
     */
    public final MultiEntityDeleteUpdateAdapter bloodSugarDeleteAdapter;

    /**
     * Kind 4: rewrites every column of the blood_sugar_type row that has the entity's id.
     */
    public final MultiEntityDeleteUpdateAdapter bloodSugarTypeUpdateAdapter;

    /**
     * Kind 4 falls to the default branches: INSERT OR IGNORE into blood_table, so a clashing id
     * leaves the stored row untouched.
     */
    public final EntityInsertAdapter bloodTableIgnoreInsertAdapter;

    /**
     * Kind 2: INSERT OR REPLACE into blood_table.
     */
    public final EntityInsertAdapter bloodTableInsertAdapter;

    /**
     * Kind 6 falls to the default branches: deletes the blood_table row by id.
     */
    public final MultiEntityDeleteUpdateAdapter bloodTableDeleteAdapter;

    /**
     * Kind 2: UPDATE OR ABORT of all eleven blood_table columns.
     */
    public final MultiEntityDeleteUpdateAdapter bloodTableUpdateAdapter;

    /**
     * Kind 2: removes every row of blood_sugar when executed.
     */
    public final ClearTableStatement clearBloodSugarStatement;

    /**
     * Read by the reminder adapters through their back-reference when they bind a reminder.
     */
    public final ReminderConverter converter;

    /**
     * Read by the barcode branch of ReminderBarcodeInsertAdapter when it binds format and schema.
     */
    public final AppUtils barcodeConverter;

    public final RoomDatabase database;

    /**
     * Kind 0: INSERT OR IGNORE into reminder.
     */
    public final ReminderBarcodeInsertAdapter reminderInsertAdapter;

    /**
     * Kind 1: deletes the reminder row by id.
     */
    public final MultiEntityDeleteUpdateAdapter reminderDeleteAdapter;

    public final ReminderUpdateAdapter reminderUpdateAdapter;

    /**
     * Kind 3: INSERT OR REPLACE into weight_bmi.
     */
    public final EntityInsertAdapter weightBmiInsertAdapter;

    /**
     * Kind 0: deletes the weight_bmi row by id.
     */
    public final MultiEntityDeleteUpdateAdapter weightBmiDeleteAdapter;

    /**
     * Kind 3: UPDATE OR ABORT of every weight_bmi column; WeightBmiSyncer calls it inside its own
     * transaction.
     */
    public final MultiEntityDeleteUpdateAdapter weightBmiUpdateAdapter;

    // The same objects under the names the repositories use for them.
    public final RoomDatabase __db;

    public final EntityInsertAdapter __insertionAdapterOfBloodTableImpl;

    public final MultiEntityDeleteUpdateAdapter __updateAdapterOfBloodTableImpl;

    public final MultiEntityDeleteUpdateAdapter __deletionAdapterOfWeightBmi;

    public final EntityInsertAdapter insertionAdapter;

    public AppDaoImpl(RoomDatabase roomDatabase) {
        super();

        ReminderConverter factory = new ReminderConverter();
        this.converter = factory;
        AppUtils converter = new AppUtils();
        this.barcodeConverter = converter;
            this.database = roomDatabase;
            this.bloodSugarTypeInsertAdapter = new EntityInsertAdapter(roomDatabase, 0);
            this.bloodSugarInsertAdapter = new EntityInsertAdapter(roomDatabase, 1);
            this.bloodTableInsertAdapter = new EntityInsertAdapter(roomDatabase, 2);
            // The adapter gets this object so that its bind can read converter and
            // barcodeConverter, which are both assigned above.
            this.reminderInsertAdapter = new ReminderBarcodeInsertAdapter(this, roomDatabase, 0);
            new ReminderBarcodeInsertAdapter(this, roomDatabase, 1);
            this.weightBmiInsertAdapter = new EntityInsertAdapter(roomDatabase, 3);
            this.bloodTableIgnoreInsertAdapter = new EntityInsertAdapter(roomDatabase, 4);
            this.bloodSugarDeleteAdapter = new MultiEntityDeleteUpdateAdapter(roomDatabase, 5);
            this.bloodTableDeleteAdapter = new MultiEntityDeleteUpdateAdapter(roomDatabase, 6);
            this.weightBmiDeleteAdapter = new MultiEntityDeleteUpdateAdapter(roomDatabase, 0);
            this.reminderDeleteAdapter = new MultiEntityDeleteUpdateAdapter(roomDatabase, 1);
            this.bloodTableUpdateAdapter = new MultiEntityDeleteUpdateAdapter(roomDatabase, 2);
            this.reminderUpdateAdapter = new ReminderUpdateAdapter(this, roomDatabase);
            this.weightBmiUpdateAdapter = new MultiEntityDeleteUpdateAdapter(roomDatabase, 3);
            this.bloodSugarTypeUpdateAdapter = new MultiEntityDeleteUpdateAdapter(roomDatabase, 4);
            new ClearTableStatement(roomDatabase, 0);
            new ClearTableStatement(roomDatabase, 1);
            this.clearBloodSugarStatement = new ClearTableStatement(roomDatabase, 2);
            new ClearTableStatement(roomDatabase, 3);
            this.__db = roomDatabase;
            this.__insertionAdapterOfBloodTableImpl = this.bloodTableInsertAdapter;
            this.__updateAdapterOfBloodTableImpl = this.bloodTableDeleteAdapter;
            this.__deletionAdapterOfWeightBmi = this.weightBmiDeleteAdapter;
            this.insertionAdapter = this.bloodSugarInsertAdapter;
    }

    /**
     * Inserts the readings in one transaction (OR REPLACE: a reading with an existing id replaces
     * it).
     */
    public final void insertAll(List<BloodSugar> bloodSugars) {
        // Room's check that the call is not made from inside a suspending transaction; it throws
        // instead of running.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An empty list binds nothing and commits an empty transaction.
            this.bloodSugarInsertAdapter.insert(bloodSugars);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even when an exception is thrown; without setTransactionSuccessful the
            // transaction rolls back, so either all the readings are written or none are.
            this.database.endTransaction();
        }
    }

    public final BloodSugarType findBloodSugarType(int id) {
        // Acquires a pooled query with one bind slot; it must be released in the finally block so
        // that the pool gets it back.
        RoomSQLiteQuery sqlQuery=RoomSQLiteQuery.acquire("SELECT * FROM blood_sugar_type WHERE id = ?", 1);
        sqlQuery.bindLong(1,id);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor= this.database.query(sqlQuery,null);
        try {
            // Each lookup throws if the result lacks the column, so a renamed column fails here
            // instead of being read from a wrong index.
            int int1=CursorUtil.getColumnIndexOrThrow(cursor,"id");
            int int2=CursorUtil.getColumnIndexOrThrow(cursor,"name");
            int int3=CursorUtil.getColumnIndexOrThrow(cursor,"low");
            int int4=CursorUtil.getColumnIndexOrThrow(cursor,"normal");
            int int5 = CursorUtil.getColumnIndexOrThrow(cursor, "pre_diabetes");
            int int6=CursorUtil.getColumnIndexOrThrow(cursor,"diabetes");
            BloodSugarType bloodSugarType=null;
            // When no row has the id, the result stays null; only the first row is read.
            if (cursor.moveToFirst()) {
                 bloodSugarType=new BloodSugarType(cursor.getInt(int1),
                         cursor.getInt(int2),cursor.getFloat(int3),
                         cursor.getFloat(int4),cursor.getFloat(int5),
                         cursor.getFloat(int6));
            }
            return bloodSugarType;
        }
        finally {
            cursor.close();
            sqlQuery.release();
        }

    }

    public final BmiInfo findWeightBmiByDate(long date) {
        // The date must match exactly, so the caller has to pass the same millisecond value that
        // was stored; any other value finds nothing and null is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight_bmi where date=?", 1);
        query.bindLong(1, date);
        this.database.assertNotSuspendingTransaction();
        Cursor query_cursor = database.query(query, null);
        try {
            int m = CursorUtil.getColumnIndexOrThrow(query_cursor, "id");
            int bmi = CursorUtil.getColumnIndexOrThrow(query_cursor, "bmi");
            int weight = CursorUtil.getColumnIndexOrThrow(query_cursor, "weight");
            int height = CursorUtil.getColumnIndexOrThrow(query_cursor, "height");
            int age = CursorUtil.getColumnIndexOrThrow(query_cursor, "age");
            int gender = CursorUtil.getColumnIndexOrThrow(query_cursor, "gender");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(query_cursor, "date");
            BmiInfo bmiInfo = null;
            if (query_cursor.moveToFirst()) {
                bmiInfo = new BmiInfo(query_cursor.getLong(m), query_cursor.getFloat(bmi), query_cursor.getFloat(weight), query_cursor.getFloat(height), query_cursor.getInt(age), query_cursor.getInt(gender), query_cursor.getLong(dateColumn));
            }
            return bmiInfo;
        } finally {
            query_cursor.close();
            query.release();
        }
    }

    public final long insertWeightBmi(BmiInfo bmiInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long result;
        try {
            // Because of the nullif in the insert SQL, an id of 0 is stored as NULL, SQLite
            // assigns the next rowid, and that rowid is returned; an existing id replaces its row
            // and returns that same id.
            result= this.weightBmiInsertAdapter.insertAndReturnId(bmiInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return result;
    }

    public final long insertReminder(Reminder reminder) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The insert is OR IGNORE, so a reminder whose id already exists is not written and
            // the returned value is -1 instead of a row id.
            long uid = this.reminderInsertAdapter.insertAndReturnId(reminder);
            this.database.setTransactionSuccessful();
            return uid;
        } finally {
            this.database.endTransaction();
        }
    }
}
