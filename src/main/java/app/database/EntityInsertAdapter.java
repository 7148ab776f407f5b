package app.database;

import bloodpressure.BloodPressureRecord;

import bloodsugar.BloodSugar;
import bloodsugar.BloodSugarType;

import androidx.room.RoomDatabase;
import t2.f_2;

import weightbmi.BmiInfo;

import x2.j_2;

/**
 * Insert adapter chosen by kind: 0 blood_sugar_type (abort on conflict), 1 blood_sugar, 2
 * blood_table, 3 weight_bmi (all replace on conflict), and any other kind blood_table with the
 * conflicting row kept.
 */
public final class EntityInsertAdapter extends f_2 {
    public final int kind;

    public EntityInsertAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase, 1);
        this.kind = kind;
    }

    @Override
    public final void A(j_2 statement, Object value) {
        switch (this.kind) {
            case 0:
                BloodSugarType entity1 = (BloodSugarType) value;
                // This insert has no nullif. An id of 0 is stored as 0, and a duplicate id aborts
                // the insert.
                statement.u(1, entity1.id);
                statement.u(2, entity1.name);
                statement.r(3, (double) entity1.low);
                statement.r(4, (double) entity1.normal);
                statement.r(5, (double) entity1.preDiabetes);
                statement.r(6, (double) entity1.diabetes);
                return;
            case 1:
                BloodSugar entity2 = (BloodSugar) value;
                // nullif(?, 0) sends an id of 0 as NULL, so the database picks the id. A nonzero
                // id that already exists replaces that row.
                statement.u(1, (long) entity2.id);
                statement.r(2, (double) entity2.value);
                statement.u(3, entity2.time);
                statement.u(4, (long) entity2.typeId);
                return;
            case 2:
                bindBloodTable(statement, (BloodPressureRecord) value);
                return;
            case 3:
                BmiInfo entity3 = (BmiInfo) value;
                // Seven parameters in column order, the id first. There is no WHERE id here,
                // unlike the update binding.
                statement.u(1, entity3.id);
                statement.r(2, entity3.bmi);
                statement.r(3, entity3.weight);
                statement.r(4, entity3.height);
                statement.u(5, (long) entity3.age);
                statement.u(6, (long) entity3.gender);
                statement.u(7, entity3.date);
                return;
            default:
                bindBloodTable(statement, (BloodPressureRecord) value);
        }
    }

    @Override
    public final String m() {
        // The number of ? in each string must match A(): 6, 4, 7 and 11 parameters.
        int i = this.kind;
        if (i == 0) {
            return "INSERT OR ABORT INTO `blood_sugar_type` (`id`,`name`,`low`,`normal`,`pre_diabetes`,`diabetes`) VALUES (?,?,?,?,?,?)";
        }
        if (i == 1) {
            return "INSERT OR REPLACE INTO `blood_sugar` (`id`,`value`,`time`,`type_id`) VALUES (nullif(?, 0),?,?,?)";
        }
        if (i != 2) {
            if (i == 3) {
                return "INSERT OR REPLACE INTO `weight_bmi` (`id`,`bmi`,`weight`,`height`,`age`,`gender`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
            // OR IGNORE leaves an existing conflicting row untouched, and no row is inserted.
            return "INSERT OR IGNORE INTO `blood_table` (`id`,`name`,`pulse`,`stress`,`systolic`,`diastolic`,`date`,`bodyPosition`,`arm`,`tag`,`isManually`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `blood_table` (`id`,`name`,`pulse`,`stress`,`systolic`,`diastolic`,`date`,`bodyPosition`,`arm`,`tag`,`isManually`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Both branches bind the same eleven values. Kinds 2 and 4 differ only in their conflict
     * clause.
     */
    public final void bindBloodTable(j_2 statement, BloodPressureRecord value) {
        if (this.kind != 2) {
            statement.u(1, value.id);
            String str = value.name;
            if (str == null) {
                statement.V(2);
            } else {
                statement.e(2, str);
            }
            statement.u(3, (long) value.pulse);
            statement.u(4, (long) value.stress);
            statement.u(5, (long) value.systolic);
            statement.u(6, (long) value.diastolic);
            statement.u(7, value.date);
            statement.u(8, (long) value.bodyPosition);
            statement.u(9, (long) value.arm);
            statement.u(10, (long) value.tag);
            statement.u(11, value.isManually ? 1 : 0);
        } else {
            statement.u(1, value.id);
            String str = value.name;
            if (str == null) {
                statement.V(2);
            } else {
                statement.e(2, str);
            }
            statement.u(3, (long) value.pulse);
            statement.u(4, (long) value.stress);
            statement.u(5, (long) value.systolic);
            statement.u(6, (long) value.diastolic);
            statement.u(7, value.date);
            statement.u(8, (long) value.bodyPosition);
            statement.u(9, (long) value.arm);
            statement.u(10, (long) value.tag);
            statement.u(11, value.isManually ? 1 : 0);
        }
    }
}
