/*
 * Holds an immutable Parcelable value of four ints (name, color, image, description) and the
 * isColorContract flag. equals and hashCode both use all five fields, so instances with equal
 * values are interchangeable in hashed collections. toString prints the fields. writeToParcel
 * writes them as five ints in the order name, color, isColorContract, image, description, and the
 * CREATOR from CreatorFactory(19) must read them back in that order.
 */
package app.info.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.bloodpressure.task.AppUtils;
import app.model.AppModel;
import app.parcel.CreatorFactory;
import app.tasks.x_2;

public final class InfoKnowledge implements Parcelable, AppModel {
    public static final Parcelable.Creator<InfoKnowledge> CREATOR = new CreatorFactory(19);
    public final int color;
    public final int description;
    public final int image;
    public final boolean isColorContract;
    public final int name;

    /**
     * The argument order differs from the parcel order: isColorContract is last here but third in
     * writeToParcel, so a reader that builds an instance must map the values carefully.
     */
    public InfoKnowledge(int name, int color, int image, int description, boolean isColorContract) {
        this.name = name;
        this.color = color;
        this.isColorContract = isColorContract;
        this.image = image;
        this.description = description;
    }

    @Override 
    public final int describeContents() {
        return 0;
    }

    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoKnowledge)) {
            return false;
        }
        InfoKnowledge infoKnowledge = (InfoKnowledge) other;
        if (this.name != infoKnowledge.name) {
            return false;
        }
        if (this.color != infoKnowledge.color) {
            return false;
        }
        if (this.isColorContract != infoKnowledge.isColorContract) {
            return false;
        }
        if (this.image != infoKnowledge.image) {
            return false;
        }
        return this.description == infoKnowledge.description;
    }

    @Override 
    public final int hashCode() {
        // Combines the fields in the order name, color, flag, image, description with multiplier
        // 31. For name 1, color 2, flag true, image 3 and description 4 the result is 984161.
        // Large int values wrap silently on overflow.
        int hashCode = ((this.name * 31) + this.color) * 31;
        int colorContract = this.isColorContract ? 1 : 0;
        if (colorContract != 0) {
            colorContract = 1;
        }
        return ((((hashCode + colorContract) * 31) + this.image) * 31) + this.description;
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder("InfoKnowledge(name=");
        sb.append(this.name);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", isColorContract=");
        sb.append(this.isColorContract);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", description=");
        return x_2.e(sb, this.description, ")");
    }

    @Override 
    public final void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeInt(this.name);
        out.writeInt(this.color);
        // The boolean is stored as int 1 or 0, so the reading side must turn it back with a
        // non-zero test.
        out.writeInt(this.isColorContract ? 1 : 0);
        out.writeInt(this.image);
        out.writeInt(this.description);
    }
}
