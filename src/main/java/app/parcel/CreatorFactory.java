/*
 * Serves several Parcelable models from one creator class, picking the model by a kind fixed at
 * construction. createFromParcel and newArray each switch on the same kinds; any other kind throws
 * IllegalStateException in both. Each branch must read values in exactly the order and width the
 * model writes them. A swapped pair of int reads does not fail; it silently puts each value in the
 * other's field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.info.model.AboutInfo;
import app.info.model.InfoCategory;
import app.info.model.InfoKnowledge;
import app.info.model.TypePressure;
import app.model2.MeanArterialPressure;
import app.model2.ReportData;

import java.util.ArrayList;

/**
 * Parcelable.Creator of the app's models, chosen by kind. Each kind reads the fields in the order
 * the model's writeToParcel writes them: 6 ReportData, 7 MeanArterialPressure, 18 InfoCategory, 19 InfoKnowledge, 20 TypePressure,
 * 21 AboutInfo.
 */
public final class CreatorFactory<T> implements Parcelable.Creator<T> {
    /**
     * Set once per creator; a model's CREATOR field passes its own number, as AboutInfo passes 21.
     */
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final T createFromParcel(Parcel parcel) {
        // Every branch reads from the parcel's current position, so nested values are read inline
        // right after the ones before them.
        switch (this.kind) {
            case 6: {
                String title = parcel.readString();
                String content = parcel.readString();
                String[] titles = parcel.createStringArray();
                String[] pdfColumns = parcel.createStringArray();
                // The row count comes before the rows; with a count of 3, three string arrays are
                // read, then the two trailing strings.
                int size = parcel.readInt();
                ArrayList<String[]> rows = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    rows.add(parcel.createStringArray());
                }
                // Java evaluates the arguments left to right, so the two readString calls here
                // take the last two values in their written order.
                return (T) new ReportData(title, content, titles, pdfColumns, rows, parcel.readString(), parcel.readString());
            }
            case 7:
                return (T) new MeanArterialPressure(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 18: {
                int titleRes = parcel.readInt();
                // A leading int of 0 means no TypePressure; any other value means its fields
                // follow inline, read by TypePressure's own creator.
                TypePressure icon = parcel.readInt() == 0 ? null : (TypePressure) TypePressure.CREATOR.createFromParcel(parcel);
                int colorRes = parcel.readInt();
                ArrayList items = null;
                // The list has its own present flag, then a size, then that many ints boxed to
                // Integer; a 0 flag leaves items null.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    items = new ArrayList(size);
                    for (int i = 0; i < size; i++) {
                        items.add(parcel.readInt());
                    }
                }
                return (T) new InfoCategory(titleRes, icon, colorRes, items);
            }
            case 19: {
                int name = parcel.readInt();
                int color = parcel.readInt();
                // A boolean travels as an int, where any nonzero value means true; it is third in
                // the parcel but last in the constructor call.
                boolean isColorContract = parcel.readInt() != 0;
                int image = parcel.readInt();
                int description = parcel.readInt();
                return (T) new InfoKnowledge(name, color, image, description, isColorContract);
            }
            case 20: {
                int name = parcel.readInt();
                int rule = parcel.readInt();
                int comment = parcel.readInt();
                int color = parcel.readInt();
                int colorSecond = parcel.readInt();
                int bgState = parcel.readInt();
                String[] arrayRule = parcel.createStringArray();
                // Read last here, after the string array, which must match the write order even
                // though it sits last in the constructor as well.
                boolean isColorContract = parcel.readInt() != 0;
                return (T) new TypePressure(name, rule, comment, color, colorSecond, bgState, arrayRule, isColorContract);
            }
            case 21:
                // With left-to-right evaluation the five reads map to type, name, color, image and
                // description, the order AboutInfo.writeToParcel writes them.
                return (T) new AboutInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 8: {
                // (HEART) ChartData: rangeMin, rangeMax, count, width, height, point count, points.
                int rangeMin = parcel.readInt();
                int rangeMax = parcel.readInt();
                int count = parcel.readInt();
                float width = parcel.readFloat();
                float height = parcel.readFloat();
                int size = parcel.readInt();
                // Points arrive as plain ints and are stored boxed.
                ArrayList points = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    points.add(parcel.readInt());
                }
                return (T) new app.stress.model.ChartData(rangeMin, rangeMax, count, width, height, points);
            }
            case 9:
                // (HEART) HeartRecord: heartRate, heartStatus, then its zone style.
                return (T) new app.stress.model.HeartRecord(parcel.readInt(), parcel.readInt(),
                        app.stress.model.AdviceStyle.CREATOR.createFromParcel(parcel));
            case 10: {
                // (HEART) HeartMeasurement: systolic, diastolic, pulse, oxygen, then its zone style.
                int systolic = parcel.readInt();
                int diastolic = parcel.readInt();
                int pulse = parcel.readInt();
                int oxygen = parcel.readInt();
                return (T) new app.stress.model.HeartMeasurement(systolic, diastolic, pulse, oxygen,
                        app.stress.model.AdviceStyle.CREATOR.createFromParcel(parcel));
            }
            // Reached for any kind without a branch, including one a model passes but that is
            // missing here.
            default:
                throw new IllegalStateException("No creator for kind " + this.kind);
        }
    }

    @Override
    public final T[] newArray(int size) {
        // Must list the same kinds as createFromParcel; each array has the model's concrete type,
        // so the cast to T[] holds only when T is the model that kind reads.
        switch (this.kind) {
            case 6:
                return (T[]) new ReportData[size];
            case 7:
                return (T[]) new MeanArterialPressure[size];
            case 18:
                return (T[]) new InfoCategory[size];
            case 19:
                return (T[]) new InfoKnowledge[size];
            case 20:
                return (T[]) new TypePressure[size];
            case 21:
                return (T[]) new AboutInfo[size];
            case 8:
                return (T[]) new app.stress.model.ChartData[size];
            case 9:
                return (T[]) new app.stress.model.HeartRecord[size];
            case 10:
                return (T[]) new app.stress.model.HeartMeasurement[size];
            default:
                throw new IllegalStateException("No creator for kind " + this.kind);
        }
    }
}
