/*
 * Exit dialog with cancel and exit buttons above a native ad template. createBinding inflates
 * dialog_quit_new and requires four views. initListeners hands both buttons to
 * DialogButtonListener, index 0 for cancel and 1 for exit. initViews observes the native ad
 * manager's loadingState with this dialog as lifecycle owner, routing each change through a
 * FunctionObserver to a UiCallback built with this dialog.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.common.AppUtils;
import app.binding.QuitDialogBinding;
import app.datastore.internal.UiCallback;
import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.ads.native_ad.QuitNativeTemplate;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import app.stress.history.FunctionObserver;
import app.prefs.SharedPrefs;
import androidx.viewbinding.ViewBinding;
import views.ViewBindings;

public final class QuitDialog extends BaseHiltFragment<QuitDialogBinding> {

    /**
     * Not assigned or read anywhere in this class.
     */
    public SharedPrefs sharedPref;

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_quit_new, null, false);
        // i follows the id being looked up, so the exception names the first missing view.
        // layout_action must exist but is not kept in the binding.
        int i = R.id.btn_cancel;
        SizeTextView16 btnCancel = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            i = R.id.btn_exit;
            SizeTextView16 btnExit = (SizeTextView16) ViewBindings.findChildViewById(view, R.id.btn_exit);
            if (btnExit != null) {
                i = R.id.contentAd;
                QuitNativeTemplate template = (QuitNativeTemplate) ViewBindings.findChildViewById(view, R.id.contentAd);
                if (template != null) {
                    i = R.id.layout_action;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_action)) != null) {
                        return new QuitDialogBinding((FrameLayout) view, btnCancel, btnExit, template);
                    }
                }
            }
        }
        // Reached only if btn_cancel, btn_exit, contentAd or layout_action is missing; the
        // resource name of id i goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @Override
    public final void initListeners() {
        ((QuitDialogBinding) getBinding()).btnCancel.setOnClickListener(new DialogButtonListener(this, 0));
        ((QuitDialogBinding) getBinding()).btnExit.setOnClickListener(new DialogButtonListener(this, 1));
    }

    @Override
    public final void initViews() {
        LiveData nativeAd = AppUtils.getNativeManager().loadingState;
        UiCallback callback = new UiCallback(9, this);
        // Using this dialog as owner ties the observation to its lifecycle: LiveData delivers only
        // while the owner is started and drops the observer when the owner is destroyed.
        nativeAd.observe(this, new FunctionObserver(8, callback));
    }

}
