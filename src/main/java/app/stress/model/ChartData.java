/*
 * Parcelable holder for a chart's value range, count, width, height and integer points. Its
 * CREATOR comes from CreatorFactory(8). writeToParcel writes the fields in a fixed order followed
 * by the point list, so the reader behind CREATOR must read them back in that same order.
 */
package app.stress.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import app.bloodpressure.task.AppUtils;
import app.parcel.CreatorFactory;

public final class ChartData implements Parcelable {
    public static final Parcelable.Creator<ChartData> CREATOR = new CreatorFactory(8);
    public final ArrayList points;
    public final float height;
    public final int rangeMin;
    public final int rangeMax;
    public final int count;
    public final float width;

    public ChartData(int rangeMin, int rangeMax, int count, float width, float height, ArrayList points) {
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.count = count;
        this.width = width;
        this.height = height;
        this.points = points;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: rangeMin, rangeMax, count, width, height, then the
     * list size and each point.
     */
    public final void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeInt(this.rangeMin);
        out.writeInt(this.rangeMax);
        out.writeInt(this.count);
        out.writeFloat(this.width);
        out.writeFloat(this.height);
        Iterator it = this.points.iterator();
        // The size is written before the points so a reader knows how many ints follow. Points go
        // through intValue, so a float point such as 2.7 is stored as 2.
        out.writeInt(this.points.size());
        while (it.hasNext()) {
            out.writeInt(((Number) it.next()).intValue());
        }
    }

    // Bits of the mask select the default value for the matching argument.
    public ChartData(int rangeMin2, int rangeMax2, int count2, float f, float height2, ArrayList arrayList, int i) {
        // Bit 1 is not checked, so rangeMin and points always come from their arguments. For
        // example, a mask of 6 (bits 2 and 4) zeroes rangeMax and count but keeps width and
        // height.
        this(rangeMin2, (i & 2) != 0 ? 0 : rangeMax2, (i & 4) != 0 ? 0 : count2, (i & 8) != 0 ? 0.0f : f, (i & 16) != 0 ? 0.0f : height2, arrayList);
    }
}
