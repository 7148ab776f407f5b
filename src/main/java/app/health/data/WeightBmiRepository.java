/*
 * Reads and writes weight and BMI entries in the weight_bmi table, and mirrors each write in the
 * static BmiUtils.records list. A delete runs in a Room transaction, then removes the matching
 * cached entry and posts a BmiHolder holding null on EventBus. An insert goes through the DAO,
 * appends the entry to the cache and posts a BmiHolder holding it. A read returns only adult or
 * only under-20 entries, chosen by the stored age preference. getBmiColor gives an entry the
 * colour of its adult or child BMI category.
 */
package app.health.data;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsEvents;
import model.BmiCategory;
import bmi.BmiInfo;
import app.bmi2.BmiUtils;
import app.color.ColorResolver;
import app.database.AppDaoImpl;
import app.model.BmiHolder;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvozo.bloodsugarpro.App;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import org.greenrobot.eventbus.EventBus;
import androidx.room.util.CursorUtil;

public final class WeightBmiRepository implements RecordSource {
    /**
     * The chart builders read this context to resolve category colours.
     */
    public final Context context;
    public final AppDaoImpl database;
    /**
     * Must be a SharedPrefStore, since getWeightBmiList casts it to read the age setting.
     */
    public final SharedPrefs preferences;

    public WeightBmiRepository(Context context, AppDaoImpl database, SharedPrefs preferences) {
        this.context = context;
        this.database = database;
        this.preferences = preferences;
    }

    /**
     * Deletes the given entry from the table and from the cached records.
     *
     * @param weightBmi Entity to remove from table.
     */
    public final void deleteWeightBmi(BmiInfo weightBmi) {
        AppDaoImpl dao = this.database;
        RoomDatabase db = dao.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.__deletionAdapterOfWeightBmi.handle(weightBmi);
            // Without this mark, endTransaction rolls the delete back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Cache cleanup comes after the transaction and catches every exception, so a failure here
        // is only printed and never undoes the database delete.
        try {
            Log.d("hehehehe", "delete: " + BmiUtils.records
                    .size() + "---" + weightBmi.id);
            Iterator iterator = BmiUtils.records.iterator();
            // -1 means no match. With cached ids 3, 7, 7 and a delete of 7, foundIndex ends at 2,
            // so only that copy is removed.
            int foundIndex = -1;
            int index = 0;
            // The last record with a matching id wins.
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                // Reached only if index wraps past Integer.MAX_VALUE.
                if (index < 0) {
                    ci.a0_2.E();
                    throw null;
                }
                if (((BmiInfo) item).id == weightBmi.id) {
                    foundIndex = index;
                }
                index = next;
            }

            // With no match, the cache is left as it is and no event is posted.
            if (foundIndex >= 0) {
                BmiUtils.records
                        .remove(foundIndex);
                BmiUtils.setRecords(BmiUtils.records);
                // A delete posts a BmiHolder holding null, while insertWeightBmi posts one holding
                // the new entry.
                EventBus.getDefault()
                        .post(new BmiHolder(null));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Same age rule as the chart builders with the test turned round: under 20 uses child
     * categories. The colour resolves against the application, not the stored context.
     */
    public final int getBmiColor(BmiInfo bmi) {
        BmiCategory category;
        if (bmi.age < 20) {
            category = BmiUtils.getChildCategory(bmi.bmi);
        } else {
            category = BmiUtils.getAdultCategory(bmi.bmi);
        }

        return ColorResolver.resolve(App.Companion.getApp()
                , category.color);
    }

    public final ArrayList<BmiInfo> getWeightBmiList() {
        // The preference, not any entry's age, picks the query, so the list holds only one age
        // group.
        boolean over20 = ((SharedPrefStore) this.preferences).isOver20YearsOld();
        AppDaoImpl dao = this.database;
        ArrayList<BmiInfo> list;
        if (over20) {
            // The two branches differ only in the WHERE clause; age 20 itself falls in the adult
            // query.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight_bmi WHERE age >= 20", 0);
            RoomDatabase db = dao.__db;
            db.assertNotSuspendingTransaction();
            Cursor cursor = db.query(query, null);
            try {
                // Indexes are looked up once by name; a missing column throws before any row is
                // read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int bmiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bmi");
                int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    float bmi = cursor.getFloat(bmiIndex);
                    float weight = cursor.getFloat(weightIndex);
                    float height = cursor.getFloat(heightIndex);
                    int age = cursor.getInt(ageIndex);
                    int gender = cursor.getInt(genderIndex);
                    long date = cursor.getLong(dateIndex);
                    list.add(new BmiInfo(id, bmi, weight, height, age, gender, date));
                }
            } finally {
                // Runs even if mapping throws; the released query must not be used again.
                cursor.close();
                query.release();
            }
        } else {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM weight_bmi WHERE age < 20", 0);
            RoomDatabase db = dao.__db;
            db.assertNotSuspendingTransaction();
            Cursor cursor = db.query(query, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int bmiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bmi");
                int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    float bmi = cursor.getFloat(bmiIndex);
                    float weight = cursor.getFloat(weightIndex);
                    float height = cursor.getFloat(heightIndex);
                    int age = cursor.getInt(ageIndex);
                    int gender = cursor.getInt(genderIndex);
                    long date = cursor.getLong(dateIndex);
                    list.add(new BmiInfo(id, bmi, weight, height, age, gender, date));
                }
            } finally {
                cursor.close();
                query.release();
            }
        }
        return list;
    }

    /**
     * Inserts the given entry, adds it to the cached records and logs the save.
     *
     * @param weightBmi Entity to insert in table.
     */
    public final void insertWeightBmi(BmiInfo weightBmi) {
        // The id is written back before caching, so the cached object carries it. This method
        // opens no transaction and catches nothing, so DAO exceptions reach the caller with the
        // cache unchanged.
        weightBmi.id = this.database.insertWeightBmi(weightBmi);
        // The entry is cached and announced even if its id is negative; only the analytics step
        // checks it.
        BmiUtils.records
                .add(weightBmi);
        BmiUtils.setRecords(BmiUtils.records);
        EventBus.getDefault()
                .post(new BmiHolder(weightBmi));
        long id = weightBmi.id;
        if (id >= 0L) {
            Bundle sharedBundle2 = AnalyticsEvents.sharedBundle;
            // The bundle is shared through AnalyticsEvents, so it is cleared to drop keys from
            // earlier events; for id 5 it then holds save_bmi=5.
            sharedBundle2.clear();
            sharedBundle2.putLong("save_bmi", id);
            FirebaseAnalytics.getInstance(App.Companion.getApp())
                    .a(sharedBundle2, "save");
        }

        ArrayList<Float> bmiValues = new ArrayList<>();
        Iterator iterator = this.getWeightBmiList().iterator();
        while (iterator.hasNext()) {
            bmiValues.add(Float.valueOf(((BmiInfo) iterator.next()).bmi));
        }

    }
}
