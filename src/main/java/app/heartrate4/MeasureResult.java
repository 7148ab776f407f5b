/*
 * Parcelable pair of heart rate and stress level with value equality; CREATOR comes from
 * rg.CreatorFactory(5).
 */
package app.heartrate4;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class MeasureResult implements Parcelable {
    public static final Parcelable.Creator<MeasureResult> CREATOR = new rg.CreatorFactory(5);
    public final int heartRate;
    public int stressLevel;

    public MeasureResult(int heartRate, int stressLevel) {
        this.heartRate = heartRate;
        this.stressLevel = stressLevel;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written heartRate first, then stressLevel; the reading side must take them in the same
        // order.
        out.writeInt(this.heartRate);
        out.writeInt(this.stressLevel);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasureResult)) {
            return false;
        }
        MeasureResult measureResult = (MeasureResult) other;
        return this.heartRate == measureResult.heartRate && this.stressLevel == measureResult.stressLevel;
    }

    @Override
    public final int hashCode() {
        // Combines both fields: heartRate 72 and stressLevel 3 give 72 * 31 + 3 = 2235.
        // stressLevel is mutable, so change it only while the object is not a key in a hash-based
        // collection.
        return (this.heartRate * 31) + this.stressLevel;
    }

    @Override
    public final String toString() {
        return "MeasureResult(heartRate=" + this.heartRate + ", stressLevel=" + this.stressLevel + ")";
    }
}
