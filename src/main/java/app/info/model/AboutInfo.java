package app.info.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.AppModel;
import app.parcel.CreatorFactory;

/**
 * One category card of the info tab: type picks the category (0 pressure, 1 heart rate, 2 stress,
 * 3 blood sugar, 4 weight and BMI), name is the title string, color the card colour, image the
 * background drawable and description the number of articles in the category.
 */
public final class AboutInfo implements Parcelable, AppModel {
    public static final Parcelable.Creator<AboutInfo> CREATOR = new CreatorFactory(21);
    public final int type;
    public final int name;
    public final int color;
    public final int image;
    public final int description;

    public AboutInfo(int type, int name, int color, int image, int description) {
        this.type = type;
        this.name = name;
        this.color = color;
        this.image = image;
        this.description = description;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.type);
        out.writeInt(this.name);
        out.writeInt(this.color);
        out.writeInt(this.image);
        out.writeInt(this.description);
    }
}
