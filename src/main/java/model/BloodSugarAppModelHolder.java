package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.AppModel;

/**
 * A blood sugar reading as a row of the history and record lists: the reading, the color id of its
 * level, the name of its measuring type, the level label and whether the row is ticked.
 */
public final class BloodSugarAppModelHolder implements AppModel, Parcelable {
    public static final Parcelable.Creator<BloodSugarAppModelHolder> CREATOR = new Parcelable.Creator<BloodSugarAppModelHolder>() {
        @Override
        public BloodSugarAppModelHolder createFromParcel(Parcel in) {
            BloodSugar bloodSugar = in.readParcelable(BloodSugar.class.getClassLoader());
            return new BloodSugarAppModelHolder(bloodSugar, in.readInt(), in.readString(), in.readString(),
                    in.readInt() != 0);
        }

        @Override
        public BloodSugarAppModelHolder[] newArray(int size) {
            return new BloodSugarAppModelHolder[size];
        }
    };

    public BloodSugar bloodSugar;
    public int levelCode;
    public String typeName;
    public String label;
    public boolean selected;

    public BloodSugarAppModelHolder(BloodSugar bloodSugar, int levelCode, String typeName, String label, boolean selected) {
        this.bloodSugar = bloodSugar;
        this.levelCode = levelCode;
        this.typeName = typeName;
        this.label = label;
        this.selected = selected;
    }

    // Kotlin files read the reading as sugar/entity and the tick as isSelected.
    public BloodSugar getSugar() {
        return this.bloodSugar;
    }

    public BloodSugar getEntity() {
        return this.bloodSugar;
    }

    public long getId() {
        return this.bloodSugar.id;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.bloodSugar, flags);
        out.writeInt(this.levelCode);
        out.writeString(this.typeName);
        out.writeString(this.label);
        out.writeInt(this.selected ? 1 : 0);
    }
}
