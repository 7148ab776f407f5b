/*
 * Acts as the delete and update adapter for five tables, and the kind chooses the statement in
 * createQuery and the binding in bind. The delete kinds (0, 1, 5 and any value other than 2, 3 or
 * 4) bind only the id as parameter 1. The update kinds (2, 3 and 4) bind every column and then
 * bind the id again for the WHERE clause. Room's handle runs the statement once per entity and
 * reports how many rows changed, so an id with no row changes nothing.
 */
package app.database;

import records.BloodPressureRecord;

import model.BloodSugar;
import model.BloodSugarType;

import app.reminder3.Reminder;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import bmi.BmiInfo;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiEntityDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public MultiEntityDeleteUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Kinds 0 and 3 both go through bindWeightBmi, which splits them again by kind.
        switch (this.kind) {
            case 0:
                bindWeightBmi(statement, (BmiInfo) obj);
                return;
            case 1:
                // A reminder delete binds only the id; the reminder's other fields are not used.
                statement.bindLong(1, ((Reminder) obj).id);
                return;
            case 2:
                bindBloodTable(statement, (BloodPressureRecord) obj);
                return;
            case 3:
                bindWeightBmi(statement, (BmiInfo) obj);
                return;
            case 4:
                BloodSugarType entity = (BloodSugarType) obj;
                // The id fills both SET and WHERE; for id 3, parameters 1 and 7 are both 3, so the
                // row keeps its key.
                statement.bindLong(1, (long) entity.id);
                statement.bindLong(2, entity.name);
                statement.bindDouble(3, (double) entity.low);
                statement.bindDouble(4, (double) entity.normal);
                statement.bindDouble(5, (double) entity.preDiabetes);
                statement.bindDouble(6, (double) entity.diabetes);
                statement.bindLong(7, (long) entity.id);
                return;
            case 5:
                statement.bindLong(1, ((BloodSugar) obj).id);
                return;
            default:
                bindBloodTable(statement, (BloodPressureRecord) obj);
                return;
        }
    }

    /**
     * Kind 0 is the weight_bmi delete and binds only the id; kind 3, like any other kind that
     * reaches this method, fills eight parameters, with the id at 1 and again at 8.
     */
    public final void bindWeightBmi(SupportSQLiteStatement statement, BmiInfo entity) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, entity.id);
                return;
            default:
                statement.bindLong(1, entity.id);
                statement.bindDouble(2, entity.bmi);
                statement.bindDouble(3, entity.weight);
                statement.bindDouble(4, entity.height);
                statement.bindLong(5, (long) entity.age);
                statement.bindLong(6, (long) entity.gender);
                statement.bindLong(7, entity.date);
                statement.bindLong(8, entity.id);
                return;
        }
    }

    /**
     * Kind 2 is the blood_table update, which binds eleven column values plus the id at 12; the
     * delete kind binds only the id.
     */
    public final void bindBloodTable(SupportSQLiteStatement statement, BloodPressureRecord entity) {
        switch (this.kind) {
            case 2:
                statement.bindLong(1, entity.id);
                String str = entity.name;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, (long) entity.pulse);
                statement.bindLong(4, (long) entity.stress);
                statement.bindLong(5, (long) entity.systolic);
                statement.bindLong(6, (long) entity.diastolic);
                statement.bindLong(7, entity.date);
                statement.bindLong(8, (long) entity.bodyPosition);
                statement.bindLong(9, (long) entity.arm);
                statement.bindLong(10, (long) entity.tag);
                statement.bindLong(11, entity.isManually ? 1 : 0);
                statement.bindLong(12, entity.id);
                return;
            default:
                statement.bindLong(1, entity.id);
                return;
        }
    }

    @Override
    public final String createQuery() {
        // The mapping is: 0 and 1 delete from weight_bmi and reminder, 2 to 4 update blood_table,
        // weight_bmi and blood_sugar_type, 5 deletes from blood_sugar, and any other value deletes
        // from blood_table.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `weight_bmi` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `reminder` WHERE `id` = ?";
            case 2:
                // OR ABORT makes a constraint violation, such as moving a row onto an id that is
                // already taken, fail the statement and throw.
                return "UPDATE OR ABORT `blood_table` SET `id` = ?,`name` = ?,`pulse` = ?,`stress` = ?,`systolic` = ?,`diastolic` = ?,`date` = ?,`bodyPosition` = ?,`arm` = ?,`tag` = ?,`isManually` = ? WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `weight_bmi` SET `id` = ?,`bmi` = ?,`weight` = ?,`height` = ?,`age` = ?,`gender` = ?,`date` = ? WHERE `id` = ?";
            case 4:
                return "UPDATE OR ABORT `blood_sugar_type` SET `id` = ?,`name` = ?,`low` = ?,`normal` = ?,`pre_diabetes` = ?,`diabetes` = ? WHERE `id` = ?";
            case 5:
                return "DELETE FROM `blood_sugar` WHERE `id` = ?";
            default:
                return "DELETE FROM `blood_table` WHERE `id` = ?";
        }
    }
}
