package app.stress.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.blood.sugar.diabetes.tracker.R;

/**
 * Look of one heart-rate zone (app.heartrate2.HeartRateType): kind 1-3 resting slow/normal/fast,
 * 4-7 exercise warm-up/target/high intensity/extreme. Callers read the same values under several
 * names: kind = type = level = rangeKind; labelRes = stateId (short name); colorRes = color =
 * textColorRes (main colour); tintRes = bgColorRes (light colour behind labels); textRes (zone
 * label), ruleRes (zone description), backgroundRes (label background drawable).
 */
public final class AdviceStyle implements Parcelable {
    public static final Parcelable.Creator<AdviceStyle> CREATOR = new Parcelable.Creator<AdviceStyle>() {
        @Override
        public AdviceStyle createFromParcel(Parcel in) {
            return new AdviceStyle(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public AdviceStyle[] newArray(int size) {
            return new AdviceStyle[size];
        }
    };

    public final int kind;
    public final int type;
    public final int level;
    public final int rangeKind;
    public final int labelRes;
    public final int stateId;
    public final int colorRes;
    public final int color;
    public final int textColorRes;
    public final int tintRes;
    public final int bgColorRes;
    public final int textRes;
    public final int ruleRes;
    public final int backgroundRes;
    /** labelRes and tintRes under the names the stress record screen reads. */
    public final int nameRes;
    public final int backgroundColorRes;
    /** Format of the zone's bpm range: below (1, 4), from-to (2, 5, 6) or above (3, 7). */
    public final int messageRes;

    public AdviceStyle(int kind, int labelRes, int colorRes, int tintRes, int textRes, int ruleRes, int backgroundRes) {
        this.kind = this.type = this.level = this.rangeKind = kind;
        this.labelRes = this.stateId = labelRes;
        this.colorRes = this.color = this.textColorRes = colorRes;
        this.tintRes = this.bgColorRes = this.backgroundColorRes = tintRes;
        this.nameRes = labelRes;
        this.textRes = textRes;
        this.ruleRes = ruleRes;
        this.backgroundRes = backgroundRes;
        switch (kind) {
            case 1:
            case 4:
                this.messageRes = R.string.label_str68_format_less;
                break;
            case 3:
            case 7:
                this.messageRes = R.string.label_str68_format_bigger;
                break;
            default:
                this.messageRes = R.string.label_str68_format_from_to;
                break;
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.kind);
        out.writeInt(this.labelRes);
        out.writeInt(this.colorRes);
        out.writeInt(this.tintRes);
        out.writeInt(this.textRes);
        out.writeInt(this.ruleRes);
        out.writeInt(this.backgroundRes);
    }
}
