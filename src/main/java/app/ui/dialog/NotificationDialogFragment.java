/*
 * Asks about notifications and records the answer in shared preferences. initData writes
 * is_notification_show as true each time it runs and loads the noti animation; the Yes and No
 * buttons get NotificationClickHandler types 0 and 1, which set notificationAccepted. onDismiss
 * writes that flag as static_notification_show on every dismissal, so a dialog closed without
 * either button stores false.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView18;

import databinding.DialogChooseNotificationNewBinding;
import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;
import extensions.BooleanPreferenceWriter;
import androidx.viewbinding.ViewBinding;
import extensions.ViewExtensions;
import androidx.viewbinding.ViewBindings;

public final class NotificationDialogFragment extends HiltInjectedDialog<DialogChooseNotificationNewBinding> {
    /**
     * Must be set before initData and onDismiss run, since both cast and use it without a null
     * check.
     */
    public SharedPrefs sharePref;
    /**
     * Starts false; only the Yes handler sets it true.
     */
    public boolean notificationAccepted;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_choose_notification_new, null, false);
        // Holds the first missing view in the order btnNo, btnYes, layout_action, lottieIconView,
        // named in the exception.
        int missingId;
        SizeTextView18 btnNo = (SizeTextView18) ViewBindings.findChildViewById(inflate, R.id.btnNo);
        if (btnNo == null) {
            missingId = R.id.btnNo;
        } else {
            SizeTextView18 btnYes = (SizeTextView18) ViewBindings.findChildViewById(inflate, R.id.btnYes);
            if (btnYes == null) {
                missingId = R.id.btnYes;
            } else if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_action)) == null) {
                // layout_action is checked for presence but not kept in the binding.
                missingId = R.id.layout_action;
            } else {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieIconView);
                if (lottieAnimationView != null) {
                    return new DialogChooseNotificationNewBinding((FrameLayout) inflate, btnNo, btnYes, lottieAnimationView);
                }
                missingId = R.id.lottieIconView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData(Bundle bundle) {
        // Marks the dialog as shown as soon as data is set up, before the user answers.
        SharedPrefs sharePref = this.sharePref;
        ((SharedPrefStore) sharePref).edit().putBoolean("is_notification_show", true).apply();
        ((DialogChooseNotificationNewBinding) getBinding()).lottieIconView.setAnimation(R.raw.noti);
    }

    @Override
    public final void initListeners() {
        SizeTextView18 btnYes = ((DialogChooseNotificationNewBinding) getBinding()).btnYes;
        // Types match NotificationClickHandler: 0 for Yes, 1 for No.
        ViewExtensions.onAvoidDoubleClick(btnYes, new NotificationClickHandler(this, 0));
        SizeTextView18 btnNo = ((DialogChooseNotificationNewBinding) getBinding()).btnNo;
        ViewExtensions.onAvoidDoubleClick(btnNo, new NotificationClickHandler(this, 1));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SharedPrefs sharePref = this.sharePref;
        // Stored on every dismissal, whatever closed the dialog, before the base class handles it.
        BooleanPreferenceWriter.putBoolean((SharedPrefStore) sharePref, "static_notification_show", this.notificationAccepted);
        super.onDismiss(dialog);
    }
}
