package bmimodel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.time.TimeFormats;

import com.blood.sugar.diabetes.tracker.R;

/**
 * The period the BMI screens show: type 1 is all time, 2 this month, 3 this week and any other
 * value a picked range from startTime to endTime (millis). unit picks the summary of the tracker
 * chart (0 average, 1 highest, 2 lowest). Passed to the analysis screen as "bundle_order".
 */
public final class BmiOrder implements Parcelable {
    public static final Parcelable.Creator<BmiOrder> CREATOR = new Parcelable.Creator<BmiOrder>() {
        @Override
        public BmiOrder createFromParcel(Parcel in) {
            return new BmiOrder(in.readInt(), in.readLong(), in.readLong(), in.readInt());
        }

        @Override
        public BmiOrder[] newArray(int size) {
            return new BmiOrder[size];
        }
    };

    public int type;
    public long startTime;
    public long endTime;
    public int unit;

    public BmiOrder() {
        this(2, 0L, 0L, 0);
    }

    public BmiOrder(int type, long startTime, long endTime, int unit) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.unit = unit;
    }

    /** A separate order with the same values, to edit without touching the one a screen holds. */
    public static BmiOrder copy(BmiOrder order) {
        return new BmiOrder(order.type, order.startTime, order.endTime, order.unit);
    }

    public static BmiOrder copyOf(BmiOrder order) {
        return copy(order);
    }

    public static BmiOrder fromOrder(BmiOrder order) {
        return copy(order);
    }

    // Kotlin files read the range under these names too (as properties).
    public long getStart() {
        return this.startTime;
    }

    public void setStart(long start) {
        this.startTime = start;
    }

    public long getEnd() {
        return this.endTime;
    }

    public void setEnd(long end) {
        this.endTime = end;
    }

    public long getStartDate() {
        return this.startTime;
    }

    public long getEndDate() {
        return this.endTime;
    }

    public int getRangeType() {
        return this.type;
    }

    public int getSortType() {
        return this.unit;
    }

    public void setSortType(int sortType) {
        this.unit = sortType;
    }

    /** The period as the reports name it: all time, this month, this week or the picked dates. */
    public String describeDateRange(Context context) {
        switch (this.type) {
            case 1:
                return context.getString(R.string.label_str68_all_time);
            case 2:
                return context.getString(R.string.label_str68_this_month);
            case 3:
                return context.getString(R.string.label_str68_this_week);
            default:
                return TimeFormats.formatTimeEnglish(this.startTime, "dd/MM/yyyy") + " - "
                        + TimeFormats.formatTimeEnglish(this.endTime, "dd/MM/yyyy");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.type);
        out.writeLong(this.startTime);
        out.writeLong(this.endTime);
        out.writeInt(this.unit);
    }
}
