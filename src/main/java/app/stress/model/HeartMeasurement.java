/*
 * Parcelable record of one measurement: systolic, diastolic, pulse and oxygen values plus an
 * AdviceStyle state. Its CREATOR comes from CreatorFactory(10).
 */
package app.stress.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.bloodpressure.task.AppUtils;
import app.parcel.CreatorFactory;

public final class HeartMeasurement implements Parcelable {
    public static final Parcelable.Creator<HeartMeasurement> CREATOR = new CreatorFactory(10);
    public final int systolic;
    public final int diastolic;
    public final int oxygen;
    public final int pulse;
    public final AdviceStyle heartState;

    /**
     * The arguments come in the order systolic, diastolic, pulse, oxygen, which differs from the
     * field declaration order. Callers passing values by position must follow the constructor, not
     * the fields.
     */
    public HeartMeasurement(int systolic2, int diastolic2, int pulse2, int oxygen2, AdviceStyle heartState2) {
        AppUtils.checkParameterNotNull(heartState2, "heartState");
        this.systolic = systolic2;
        this.diastolic = diastolic2;
        this.pulse = pulse2;
        this.oxygen = oxygen2;
        this.heartState = heartState2;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeInt(this.systolic);
        out.writeInt(this.diastolic);
        out.writeInt(this.pulse);
        out.writeInt(this.oxygen);
        // The state writes itself into the same parcel after the four ints, so a reader must take
        // the ints first and then the AdviceStyle.
        this.heartState.writeToParcel(out, flags);
    }
}
