/*
 * Keeps the alarm permission dialog's root, close button, card and two switches as public final
 * fields; the constructor only stores them, and getRoot returns the root typed as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Views of the alarm permission dialog (dialog_alarm_permission), built by
 * AlarmPermissionDialogFragment.
 */
public final class DialogAlarmPermissionBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView btnClose;
    public final CardView cvPermissionAlarm;
    /**
     * Both switches share a type, so the constructor tells them apart only by argument order:
     * alarm switch before notification switch.
     */
    public final SwitchButton swPermissionAlarm;
    public final SwitchButton swPermissionNoti;

    /**
     * No null checks or annotations: a null argument is stored and fails only when that field is
     * used.
     */
    public DialogAlarmPermissionBinding(FrameLayout rootView, AppCompatImageView btnClose, CardView cvPermissionAlarm, SwitchButton swPermissionAlarm, SwitchButton swPermissionNoti) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cvPermissionAlarm = cvPermissionAlarm;
        this.swPermissionAlarm = swPermissionAlarm;
        this.swPermissionNoti = swPermissionNoti;
    }

    /**
     * Typed View, so callers need a cast to use the root as a FrameLayout.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
