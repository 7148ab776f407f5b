package bmi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One row of the weight_bmi table. The user's profile (age, gender, height, weight) is kept in
 * the same shape as JSON under the "info_bmi" preference.
 */
public final class BmiInfo implements Parcelable {
    public static final Parcelable.Creator<BmiInfo> CREATOR = new Parcelable.Creator<BmiInfo>() {
        @Override
        public BmiInfo createFromParcel(Parcel in) {
            return new BmiInfo(in.readLong(), in.readFloat(), in.readFloat(), in.readFloat(), in.readInt(),
                    in.readInt(), in.readLong());
        }

        @Override
        public BmiInfo[] newArray(int size) {
            return new BmiInfo[size];
        }
    };

    public long id;
    public float bmi;
    public float weight;
    public float height;
    public int age;
    public int gender;
    public long date;

    public BmiInfo(long id, float bmi, float weight, float height, int age, int gender, long date) {
        this.id = id;
        this.bmi = bmi;
        this.weight = weight;
        this.height = height;
        this.age = age;
        this.gender = gender;
        this.date = date;
    }

    /**
     * The callers' form with defaults: bit i of defaultsMask set means column i (0 = id ... 6 =
     * date) takes its default of 0, so 127 gives an empty one. id is always 0 here.
     */
    public BmiInfo(float bmi, float weight, float height, int age, int gender, long date, int defaultsMask) {
        this(0L,
                (defaultsMask & 2) != 0 ? 0.0F : bmi,
                (defaultsMask & 4) != 0 ? 0.0F : weight,
                (defaultsMask & 8) != 0 ? 0.0F : height,
                (defaultsMask & 16) != 0 ? 0 : age,
                (defaultsMask & 32) != 0 ? 0 : gender,
                (defaultsMask & 64) != 0 ? 0L : date);
    }

    // Kotlin files read the columns under these names too (as properties).
    public long getTimestamp() {
        return this.date;
    }

    public float getHeightCm() {
        return this.height;
    }

    public float getWeightKg() {
        return this.weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeFloat(this.bmi);
        out.writeFloat(this.weight);
        out.writeFloat(this.height);
        out.writeInt(this.age);
        out.writeInt(this.gender);
        out.writeLong(this.date);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BmiInfo)) {
            return false;
        }
        BmiInfo that = (BmiInfo) other;
        return this.id == that.id && this.bmi == that.bmi && this.weight == that.weight
                && this.height == that.height && this.age == that.age && this.gender == that.gender
                && this.date == that.date;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.bmi, this.weight, this.height, this.age, this.gender, this.date);
    }
}
