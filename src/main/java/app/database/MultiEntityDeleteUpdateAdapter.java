package app.database;

import bloodpressure.BloodPressureRecord;

import bloodsugar.BloodSugar;
import bloodsugar.BloodSugarType;

import app.reminder3.Reminder;

import androidx.room.RoomDatabase;
import t2.f_2;

import weightbmi.BmiInfo;

import x2.j_2;

/**
 * One class serves several statements, chosen by kind. 0 and 3 target weight_bmi (delete, update),
 * 1 reminder delete, 2 blood_table update, 4 blood_sugar_type update, 5 blood_sugar delete, and
 * any other kind blood_table delete. A() and m() must agree for each kind.
 */
public final class MultiEntityDeleteUpdateAdapter extends f_2 {
    public final int kind;

    public MultiEntityDeleteUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase, 0);
        this.kind = kind;
    }

    @Override
    public final void A(j_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                // bindWeightBmi switches on kind again. For kind 0 it binds only the id, for kind
                // 3 all eight parameters.
                bindWeightBmi(statement, (BmiInfo) obj);
                return;
            case 1:
                // Delete statements have a single parameter, the id, at index 1.
                statement.u(1, ((Reminder) obj).id);
                return;
            case 2:
                bindBloodTable(statement, (BloodPressureRecord) obj);
                return;
            case 3:
                bindWeightBmi(statement, (BmiInfo) obj);
                return;
            case 4:
                BloodSugarType entity = (BloodSugarType) obj;
                // The id is bound twice, at index 1 for the SET and at index 7 for the WHERE. The
                // row's key therefore stays unchanged.
                statement.u(1, (long) entity.id);
                statement.u(2, entity.name);
                statement.r(3, (double) entity.low);
                statement.r(4, (double) entity.normal);
                statement.r(5, (double) entity.preDiabetes);
                statement.r(6, (double) entity.diabetes);
                statement.u(7, (long) entity.id);
                return;
            case 5:
                statement.u(1, ((BloodSugar) obj).id);
                return;
            default:
                // Any kind other than 2 reaches the id-only branch of bindBloodTable, matching the
                // single-parameter delete.
                bindBloodTable(statement, (BloodPressureRecord) obj);
                return;
        }
    }

    public final void bindWeightBmi(j_2 statement, BmiInfo entity) {
        switch (this.kind) {
            case 0:
                statement.u(1, entity.id);
                return;
            default:
                statement.u(1, entity.id);
                statement.r(2, entity.bmi);
                statement.r(3, entity.weight);
                statement.r(4, entity.height);
                statement.u(5, (long) entity.age);
                statement.u(6, (long) entity.gender);
                statement.u(7, entity.date);
                // Parameter 8 is the WHERE id. Binding indices must follow the column order in
                // m().
                statement.u(8, entity.id);
                return;
        }
    }

    public final void bindBloodTable(j_2 statement, BloodPressureRecord entity) {
        switch (this.kind) {
            case 2:
                statement.u(1, entity.id);
                String str = entity.name;
                if (str == null) {
                    statement.V(2);
                } else {
                    statement.e(2, str);
                }
                statement.u(3, (long) entity.pulse);
                statement.u(4, (long) entity.stress);
                statement.u(5, (long) entity.systolic);
                statement.u(6, (long) entity.diastolic);
                statement.u(7, entity.date);
                statement.u(8, (long) entity.bodyPosition);
                statement.u(9, (long) entity.arm);
                statement.u(10, (long) entity.tag);
                // Booleans are stored as 1 or 0.
                statement.u(11, entity.isManually ? 1 : 0);
                statement.u(12, entity.id);
                return;
            default:
                statement.u(1, entity.id);
                return;
        }
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `weight_bmi` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `reminder` WHERE `id` = ?";
            case 2:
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
