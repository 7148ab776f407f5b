/*
 * Acts as the insert adapter for four tables, and the kind fixed at construction chooses both the
 * INSERT text in createQuery and the binding in bind. Room compiles the text from createQuery and
 * calls bind for each entity passed to insert, so for every kind the two must agree on parameter
 * count and column order. Kinds 0 and 1 handle blood_sugar_type and blood_sugar, kind 3 handles
 * weight_bmi, and kind 2 and every other value handle blood_table; the blood_table kinds differ
 * only in how they treat conflicts.
 */
package app.database;

import records.BloodPressureRecord;

import model.BloodSugar;
import model.BloodSugarType;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import bmi.BmiInfo;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public EntityInsertAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // The object is cast to the type the kind expects, so passing a different entity type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                BloodSugarType entity1 = (BloodSugarType) value;
                // The type's id is bound as it is, because its INSERT has no nullif; an id of 0 is
                // stored as 0.
                statement.bindLong(1, entity1.id);
                statement.bindLong(2, entity1.name);
                statement.bindDouble(3, (double) entity1.low);
                statement.bindDouble(4, (double) entity1.normal);
                statement.bindDouble(5, (double) entity1.preDiabetes);
                statement.bindDouble(6, (double) entity1.diabetes);
                return;
            case 1:
                BloodSugar entity2 = (BloodSugar) value;
                // An id of 0 goes through nullif in the SQL and becomes NULL, so SQLite chooses
                // the id; for example, a new reading with id 0 gets the next rowid.
                statement.bindLong(1, (long) entity2.id);
                // Floats are widened to double because the statement binds only doubles and longs.
                statement.bindDouble(2, (double) entity2.value);
                statement.bindLong(3, entity2.time);
                statement.bindLong(4, (long) entity2.typeId);
                return;
            case 2:
                bindBloodTable(statement, (BloodPressureRecord) value);
                return;
            case 3:
                BmiInfo entity3 = (BmiInfo) value;
                statement.bindLong(1, entity3.id);
                statement.bindDouble(2, entity3.bmi);
                statement.bindDouble(3, entity3.weight);
                statement.bindDouble(4, entity3.height);
                statement.bindLong(5, (long) entity3.age);
                statement.bindLong(6, (long) entity3.gender);
                statement.bindLong(7, entity3.date);
                return;
            // Kind 4 and any other unlisted value bind a blood_table row the same way as kind 2.
            default:
                bindBloodTable(statement, (BloodPressureRecord) value);
        }
    }

    @Override
    public final String createQuery() {
        int i = this.kind;
        // Kind 0 aborts on a clashing id, while kinds 1 and 3 replace the stored row.
        if (i == 0) {
            return "INSERT OR ABORT INTO `blood_sugar_type` (`id`,`name`,`low`,`normal`,`pre_diabetes`,`diabetes`) VALUES (?,?,?,?,?,?)";
        }
        if (i == 1) {
            return "INSERT OR REPLACE INTO `blood_sugar` (`id`,`value`,`time`,`type_id`) VALUES (nullif(?, 0),?,?,?)";
        }
        // Kind 2 replaces a row with a clashing id; kind 4 and any other value ignore the new row
        // instead.
        if (i != 2) {
            if (i == 3) {
                return "INSERT OR REPLACE INTO `weight_bmi` (`id`,`bmi`,`weight`,`height`,`age`,`gender`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
            return "INSERT OR IGNORE INTO `blood_table` (`id`,`name`,`pulse`,`stress`,`systolic`,`diastolic`,`date`,`bodyPosition`,`arm`,`tag`,`isManually`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `blood_table` (`id`,`name`,`pulse`,`stress`,`systolic`,`diastolic`,`date`,`bodyPosition`,`arm`,`tag`,`isManually`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Binds all eleven blood_table parameters: a null name becomes SQL NULL and isManually is
     * stored as 1 or 0.
     */
    public final void bindBloodTable(SupportSQLiteStatement statement, BloodPressureRecord value) {
        if (this.kind != 2) {
            statement.bindLong(1, value.id);
            String str = value.name;
            if (str == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str);
            }
            statement.bindLong(3, (long) value.pulse);
            statement.bindLong(4, (long) value.stress);
            statement.bindLong(5, (long) value.systolic);
            statement.bindLong(6, (long) value.diastolic);
            statement.bindLong(7, value.date);
            statement.bindLong(8, (long) value.bodyPosition);
            statement.bindLong(9, (long) value.arm);
            statement.bindLong(10, (long) value.tag);
            statement.bindLong(11, value.isManually ? 1 : 0);
        } else {
            statement.bindLong(1, value.id);
            String str = value.name;
            if (str == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str);
            }
            statement.bindLong(3, (long) value.pulse);
            statement.bindLong(4, (long) value.stress);
            statement.bindLong(5, (long) value.systolic);
            statement.bindLong(6, (long) value.diastolic);
            statement.bindLong(7, value.date);
            statement.bindLong(8, (long) value.bodyPosition);
            statement.bindLong(9, (long) value.arm);
            statement.bindLong(10, (long) value.tag);
            statement.bindLong(11, value.isManually ? 1 : 0);
        }
    }
}
