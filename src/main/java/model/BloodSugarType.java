/*
 * Holds one measuring type's range limits and moves it between screens as a Parcelable. copyOf and
 * copy give independent objects for editing, and the getters expose the limits under further
 * names. equals and hashCode compare all six fields. The parcel order is id, name, then the four
 * limits from low to diabetes, and CREATOR reads them back in that same order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.AppModel;

import java.util.Objects;

/**
 * One row of the blood_sugar_type table: a measuring situation (name = its index in
 * BloodSugarRanges) with the upper limits (mg/dL) of its low, normal, pre-diabetes and diabetes
 * ranges.
 */
public final class BloodSugarType implements Parcelable, AppModel {
    public static final Parcelable.Creator<BloodSugarType> CREATOR = new Parcelable.Creator<BloodSugarType>() {
        @Override
        public BloodSugarType createFromParcel(Parcel in) {
            // Two ints then four floats, matching writeToParcel and the constructor's parameter
            // order, with id before name.
            return new BloodSugarType(in.readInt(), in.readInt(), in.readFloat(), in.readFloat(), in.readFloat(),
                    in.readFloat());
        }

        @Override
        public BloodSugarType[] newArray(int size) {
            return new BloodSugarType[size];
        }
    };

    public int id;
    public int name;
    public float low;
    public float normal;
    public float preDiabetes;
    public float diabetes;

    public BloodSugarType(int id, int name, float low, float normal, float preDiabetes, float diabetes) {
        this.id = id;
        this.name = name;
        this.low = low;
        this.normal = normal;
        this.preDiabetes = preDiabetes;
        this.diabetes = diabetes;
    }

    /**
     * A separate object with the same values, so edits to it leave the original alone.
     */
    public static BloodSugarType copyOf(BloodSugarType type) {
        // All fields are primitives, so the copy shares nothing with type; a null type throws a
        // NullPointerException.
        return new BloodSugarType(type.id, type.name, type.low, type.normal, type.preDiabetes, type.diabetes);
    }

    public static BloodSugarType copy(BloodSugarType type) {
        // Same result as copyOf under a second name.
        return copyOf(type);
    }

    // Kotlin files read the limits under these names too (as properties).
    public float getLowMax() {
        return this.low;
    }

    public float getNormalMax() {
        return this.normal;
    }

    public float getPreDiabetesMax() {
        return this.preDiabetes;
    }

    /**
     * Returns the same field as getPreDiabetesMax.
     */
    public float getPreMax() {
        return this.preDiabetes;
    }

    public float getDiabetesMax() {
        return this.diabetes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeInt(this.name);
        out.writeFloat(this.low);
        out.writeFloat(this.normal);
        out.writeFloat(this.preDiabetes);
        out.writeFloat(this.diabetes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloodSugarType)) {
            return false;
        }
        BloodSugarType that = (BloodSugarType) other;
        // Compares every field including id, so two types with the same limits but different ids
        // are unequal.
        return this.id == that.id && this.name == that.name && this.low == that.low
                && this.normal == that.normal && this.preDiabetes == that.preDiabetes
                && this.diabetes == that.diabetes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.low, this.normal, this.preDiabetes, this.diabetes);
    }
}
