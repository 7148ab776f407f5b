/*
 * Shows a dialog inflated from HeartRateInfoDialogBinding whose only wired control, btnGotIt, runs
 * a UiCallback built with code 17 and this fragment.
 */
package app.dialogs;

import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20;

import app.binding.HeartRateInfoDialogBinding;
import app.bloodpressure.task.AppUtils;
import app.datastore.internal.UiCallback;
import app.ui.base.ViewBindingDialogFragment;

import extensions.ViewExtensions;

import androidx.viewbinding.ViewBinding;

public final class GotItDialogFragment extends ViewBindingDialogFragment<HeartRateInfoDialogBinding> {
    @Override
    public final ViewBinding createBinding() {
        return HeartRateInfoDialogBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void initListeners() {
        final SizeTextView20 btnGotIt = ((HeartRateInfoDialogBinding) this.getBinding()).btnGotIt;
        AppUtils.checkNotNullMessage(btnGotIt, "binding.btnGotIt");
        // Reads getBinding, so it relies on createBinding having already produced the binding; the
        // click's effect is decided inside UiCallback.
        ViewExtensions.onClick(btnGotIt, new UiCallback(17, this));
    }
}
