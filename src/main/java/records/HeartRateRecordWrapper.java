/*
 * Pairs a BloodPressureRecord with a separate id and a selection flag for list screens, and
 * parcels all three. The parcel holds id, then selected as 1 or 0, then the record's own layout
 * with no length or marker. CREATOR reads them back in that order, handing the rest of the parcel
 * to the record's CREATOR.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A list item for one blood_table record: its id, whether it is selected, and the record.
 */
public final class HeartRateRecordWrapper implements Parcelable, app.model.AppModel {
    public static final Parcelable.Creator<HeartRateRecordWrapper> CREATOR = new Parcelable.Creator<HeartRateRecordWrapper>() {
        @Override
        public HeartRateRecordWrapper createFromParcel(Parcel in) {
            long id = in.readLong();
            boolean selected = in.readInt() != 0;
            BloodPressureRecord record = BloodPressureRecord.CREATOR.createFromParcel(in);
            return new HeartRateRecordWrapper(id, selected, record);
        }

        @Override
        public HeartRateRecordWrapper[] newArray(int size) {
            return new HeartRateRecordWrapper[size];
        }
    };

    public long id;
    public boolean selected;
    public BloodPressureRecord record;

    public HeartRateRecordWrapper(long id, boolean selected, BloodPressureRecord record) {
        this.id = id;
        this.selected = selected;
        this.record = record;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeInt(this.selected ? 1 : 0);
        // A null record throws NullPointerException here; its fields follow straight after
        // selected in the same parcel.
        this.record.writeToParcel(out, flags);
    }
}
