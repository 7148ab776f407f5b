/*
 * Carries one stored measurement between the database layer and the screens, and across Parcel
 * boundaries. The parcel format is the eleven fields in declaration order, written by
 * writeToParcel and read back in the same order by CREATOR, so adding, removing or reordering a
 * field means changing both together. equals and hashCode cover all eleven fields, including id,
 * so records with equal readings but different ids are not equal.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One row of the blood_table table. Blood pressure, heart-rate (pulse > 0) and stress (stress > 0)
 * records all share it. Fields are in column order.
 */
public final class BloodPressureRecord implements Parcelable {
    public static final Parcelable.Creator<BloodPressureRecord> CREATOR = new Parcelable.Creator<BloodPressureRecord>() {
        @Override
        public BloodPressureRecord createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads fill the constructor's
            // parameters in the order writeToParcel wrote them.
            return new BloodPressureRecord(in.readLong(), in.readString(), in.readInt(), in.readInt(),
                    in.readInt(), in.readInt(), in.readLong(), in.readInt(), in.readInt(), in.readInt(),
                    in.readInt() != 0);
        }

        @Override
        public BloodPressureRecord[] newArray(int size) {
            return new BloodPressureRecord[size];
        }
    };

    /**
     * All fields are public and mutable; changing one while the record is a HashMap key or HashSet
     * element leaves it under a stale hash.
     */
    public long id;
    /**
     * May be null through the main constructor or a parcel, since writeString and readString carry
     * null.
     */
    public String name;
    public int pulse;
    public int stress;
    public int systolic;
    public int diastolic;
    public long date;
    public int bodyPosition;
    public int arm;
    public int tag;
    public boolean isManually;

    public BloodPressureRecord(long id, String name, int pulse, int stress, int systolic, int diastolic,
                               long date, int bodyPosition, int arm, int tag, boolean isManually) {
        this.id = id;
        this.name = name;
        this.pulse = pulse;
        this.stress = stress;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.date = date;
        this.bodyPosition = bodyPosition;
        this.arm = arm;
        this.tag = tag;
        this.isManually = isManually;
    }

    /**
     * The callers' form with defaults: bit i of defaultsMask set means column i (0 = id ... 10 =
     * isManually) takes its default (0, "" for name: the column is NOT NULL), so 2047 gives an
     * empty record. id and isManually always take theirs (0 and false).
     */
    public BloodPressureRecord(String name, int pulse, int stress, int systolic, int diastolic, long date,
                               int bodyPosition, int arm, int tag, int defaultsMask) {
        // Example: defaultsMask 6 (bits 1 and 2) gives name "" and pulse 0 and keeps every other
        // passed value; bits 0 and 10 (1 and 1024) change nothing, because id and isManually are
        // fixed here.
        this(0L,
                (defaultsMask & 2) != 0 ? "" : name,
                (defaultsMask & 4) != 0 ? 0 : pulse,
                (defaultsMask & 8) != 0 ? 0 : stress,
                (defaultsMask & 16) != 0 ? 0 : systolic,
                (defaultsMask & 32) != 0 ? 0 : diastolic,
                (defaultsMask & 64) != 0 ? 0L : date,
                (defaultsMask & 128) != 0 ? 0 : bodyPosition,
                (defaultsMask & 256) != 0 ? 0 : arm,
                (defaultsMask & 512) != 0 ? 0 : tag,
                false);
    }

    // Kotlin files read the columns under these names too (as properties).
    public long getTimestamp() {
        return this.date;
    }

    public long getTime() {
        return this.date;
    }

    public int getHeartRate() {
        return this.pulse;
    }

    public int getBpm() {
        return this.pulse;
    }

    public int getStressLevel() {
        return this.stress;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeInt(this.pulse);
        out.writeInt(this.stress);
        out.writeInt(this.systolic);
        out.writeInt(this.diastolic);
        out.writeLong(this.date);
        out.writeInt(this.bodyPosition);
        out.writeInt(this.arm);
        out.writeInt(this.tag);
        // Written as 1 or 0; CREATOR turns any non-zero int back into true.
        out.writeInt(this.isManually ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloodPressureRecord)) {
            return false;
        }
        BloodPressureRecord that = (BloodPressureRecord) other;
        // Objects.equals makes two null names compare equal; all other fields are primitive
        // comparisons.
        return this.id == that.id && Objects.equals(this.name, that.name) && this.pulse == that.pulse
                && this.stress == that.stress && this.systolic == that.systolic
                && this.diastolic == that.diastolic && this.date == that.date
                && this.bodyPosition == that.bodyPosition && this.arm == that.arm && this.tag == that.tag
                && this.isManually == that.isManually;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal records at equal hashes;
        // Objects.hash boxes them into a new array on each call.
        return Objects.hash(this.id, this.name, this.pulse, this.stress, this.systolic, this.diastolic,
                this.date, this.bodyPosition, this.arm, this.tag, this.isManually);
    }
}
