package listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.bloodsugar.ui.AnalysisDetailFragment;
import bloodsugar.range.BloodSugarRanges;
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.BloodSugarType;

/**
 * A blood sugar type picked in a type drop-down: the screen's view model takes it (stores it and
 * reloads the readings of that type), the anchor view shows its name and the drop-down closes.
 * kind 0 is the tracker screen, kind 7 the analysis screen.
 */
public final class AnchorClickListener implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;
    public final View anchor;

    public AnchorClickListener(Object owner, int kind, View anchor) {
        this.owner = owner;
        this.kind = kind;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        BloodSugarType type = (BloodSugarType) obj;
        PopupWindow popupWindow;
        if (this.kind == 7) {
            AnalysisDetailFragment fragment = (AnalysisDetailFragment) this.owner;
            fragment.getViewModel().setBloodSugarType(type);
            popupWindow = fragment.tipPopup;
        } else {
            TrackerBloodSugarActivity activity = (TrackerBloodSugarActivity) this.owner;
            activity.getViewModel().setBloodSugarType(type);
            popupWindow = activity.popupWindow;
        }
        ((TextView) this.anchor).setText(BloodSugarRanges.getTypeName(this.anchor.getContext(), type));
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        return Unit.INSTANCE;
    }
}
