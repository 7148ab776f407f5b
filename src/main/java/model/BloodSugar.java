/*
 * Carries a reading between screens as a Parcelable and compares readings by value. writeToParcel
 * writes id, value, time and typeId in that order, and CREATOR reads them back in the same order,
 * so the two must change together. equals and hashCode use the same four fields.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One row of the blood_sugar table: a reading value (mg/dL) taken at time (epoch ms) for the
 * blood_sugar_type row typeId.
 */
public final class BloodSugar implements Parcelable {
    public static final Parcelable.Creator<BloodSugar> CREATOR = new Parcelable.Creator<BloodSugar>() {
        @Override
        public BloodSugar createFromParcel(Parcel in) {
            // Reads the values in the order writeToParcel wrote them, which is also the
            // constructor's parameter order; reordering either side would mix up the fields.
            return new BloodSugar(in.readLong(), in.readFloat(), in.readLong(), in.readInt());
        }

        @Override
        public BloodSugar[] newArray(int size) {
            return new BloodSugar[size];
        }
    };

    public long id;
    public float value;
    public long time;
    public int typeId;

    public BloodSugar(long id, float value, long time, int typeId) {
        this.id = id;
        this.value = value;
        this.time = time;
        this.typeId = typeId;
    }

    // Kotlin files read the columns under these names too (as properties).
    public long getRecordDate() {
        return this.time;
    }

    public int getRecordType() {
        return this.typeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeFloat(this.value);
        out.writeLong(this.time);
        out.writeInt(this.typeId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloodSugar)) {
            return false;
        }
        BloodSugar that = (BloodSugar) other;
        // A reading with the same id but a different value or time is unequal, so an edited
        // reading no longer matches its old copy.
        return this.id == that.id && this.value == that.value && this.time == that.time
                && this.typeId == that.typeId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.value, this.time, this.typeId);
    }
}
