/*
 * Parcelable value made of three ints, name, color and value, of which only value can change after
 * construction. writeToParcel writes them in the order name, color, value, so the reader behind
 * CreatorFactory code 7 must take them back in that order. equals and hashCode both use all three
 * fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.bloodpressure.task.AppUtils;

import app.parcel.CreatorFactory;

public final class MeanArterialPressure implements Parcelable {

    public static final Creator<MeanArterialPressure> CREATOR = new CreatorFactory(7);

    public final int color;

    public final int name;

    /**
     * Can be reassigned after construction, and since it feeds equals and hashCode, doing so
     * changes both.
     */
    public int value;

    public MeanArterialPressure(int name, int color, int value) {
        this.name = name;
        this.color = color;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeanArterialPressure)) {
            return false;
        }
        MeanArterialPressure meanArterialPressure = (MeanArterialPressure) obj;
        if (this.name != meanArterialPressure.name)
            return false;
        if (this.color != meanArterialPressure.color)
            return false;
        if (this.value != meanArterialPressure.value)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, name 1, color 2 and value 3 give (1*31+2)*31+3 = 1023+3 = 1026.
        return (this.name * 31 + this.color) * 31 + this.value;
    }

    @Override
    public final String toString() {
        return "MeanArterialPressure(name=" + this.name + ", color=" + this.color + ", value="
                + this.value + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeInt(this.name);
        parcel.writeInt(this.color);
        parcel.writeInt(this.value);
    }
}
