/*
 * Parcelable pairing a heart rate and a status code with an AdviceStyle state. Its CREATOR comes
 * from CreatorFactory(9).
 */
package app.stress.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.bloodpressure.task.AppUtils;
import app.parcel.CreatorFactory;

public final class HeartRecord implements Parcelable {
    public static final Parcelable.Creator<HeartRecord> CREATOR = new CreatorFactory(9);
    /**
     * heartRate and heartStatus are not final, so they can change after creation. A parcel
     * captures whatever values they hold when it is written.
     */
    public int heartRate;
    public int heartStatus;
    public final AdviceStyle heartState;

    public HeartRecord(int heartRate2, int heartStatus2, AdviceStyle heartState2) {
        // heartState must not be null, because writeToParcel calls into it.
        AppUtils.checkParameterNotNull(heartState2, "heartState");
        this.heartRate = heartRate2;
        this.heartStatus = heartStatus2;
        this.heartState = heartState2;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeInt(this.heartRate);
        out.writeInt(this.heartStatus);
        this.heartState.writeToParcel(out, flags);
    }
}
