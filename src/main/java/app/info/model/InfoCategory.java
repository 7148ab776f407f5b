/*
 * Holds one info category as a Parcelable model: a type, an optional TypePressure rule, a titleRes
 * int and a list of Integer items. A second constructor fills defaults from a bitmask.
 * writeToParcel writes the fields in a fixed order, with a 0 or 1 presence flag before each
 * nullable value. The CREATOR from CreatorFactory(18) must read them back in that same order.
 */
package app.info.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.bloodpressure.task.AppUtils;
import app.model.AppModel;
import app.parcel.CreatorFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InfoCategory implements Parcelable, AppModel {
    public static final Parcelable.Creator<InfoCategory> CREATOR = new CreatorFactory(18);
    public final int titleRes;
    public final List<Integer> items;
    public final TypePressure rule;
    public final int type;

    public InfoCategory(int type, TypePressure rule, int titleRes, List items) {
        this.type = type;
        this.rule = rule;
        this.titleRes = titleRes;
        this.items = items;
    }

    /**
     * Bits in i select defaults: 2 makes rule null, 4 makes titleRes 0, 8 makes items a new empty
     * list. type is always 0. For example, i = 6 nulls rule and zeroes titleRes but keeps
     * items.
     */
    public InfoCategory(TypePressure rule, int titleRes, ArrayList items, int i) {
        this(0, (i & 2) != 0 ? null : rule, (i & 4) != 0 ? 0 : titleRes, (i & 8) != 0 ? new ArrayList() : items);
    }

    @Override 
    public final int describeContents() {
        return 0;
    }

    @Override 
    public final void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeInt(this.type);
        TypePressure typePressure = this.rule;
        // A flag of 0 means rule was null and nothing follows for it; 1 means TypePressure's own
        // fields come next.
        if (typePressure == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            typePressure.writeToParcel(out, flags);
        }
        out.writeInt(this.titleRes);
        List list = this.items;
        if (list == null) {
            out.writeInt(0);
            return;
        }
        // The layout for items is a flag, the size, then each value; for example [5, 9] writes 1,
        // 2, 5, 9, and a null list writes only 0.
        out.writeInt(1);
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // A null element throws NullPointerException here, because intValue is called on it.
            out.writeInt(((Number) it.next()).intValue());
        }
    }
}
