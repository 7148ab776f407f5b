/*
 * Closes the soft keyboard over the blood value field of the add blood sugar fragment, then shows
 * a new ConfirmDialog in that fragment's child fragment manager. As with the other jobs here, j
 * builds a copy bound to the new continuation through k and runs p with Unit at once. The body
 * needs the fragment attached, because of requireContext, and its topView set. Otherwise it throws
 * before any dialog appears.
 */
package app.bloodsugar.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import app.ui.base.ViewBindingDialogFragment;
import app.binding.TwoTextFrameBinding;
import app.ui.dialog.ConfirmDialog;
import app.support.KeyboardUtils;
import app.layout.LayoutAdsBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

// Hides the keyboard and then opens the confirm dialog.
public final class KeyboardDialogJob extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    /**
     * Supplies the context, the top layout binding and the child fragment manager.
     */
    public final AddBloodSugarFragment fragment;

    public KeyboardDialogJob(AddBloodSugarFragment addBloodSugarFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = addBloodSugarFragment;
    }

    /**
     * Always creates a new job through k and runs its body at once; the result is always Unit.INSTANCE.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        KeyboardDialogJob keyboardDialogJob = (KeyboardDialogJob) k((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        keyboardDialogJob.p(unit);
        return unit;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new KeyboardDialogJob(this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        AddBloodSugarFragment addBloodSugarFragment = this.fragment;
        Context requireContext = addBloodSugarFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        LayoutAdsBinding layoutAdsBinding = addBloodSugarFragment.topView;
        if (layoutAdsBinding != null) {
            AppCompatEditText editText = (AppCompatEditText) layoutAdsBinding.edtBloodValue;
            Intrinsics.checkNotNullExpressionValue(editText, "wallMountedTopView.edtBloodValue");
            // This runs before the dialog is created, so the keyboard has already been asked to
            // close when the dialog is shown.
            KeyboardUtils.hideKeyboard(requireContext, editText);
            int i = ConfirmDialog.defaultFlag;
            ViewBindingDialogFragment<TwoTextFrameBinding> create = new ConfirmDialog();
            FragmentManager childFragmentManager = addBloodSugarFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // With a null tag, the dialog cannot later be found by tag in the child manager.
            create.show(childFragmentManager, (String) null);
            return Unit.INSTANCE;
        }
        // Reached only when topView is null; at this point nothing has been hidden or shown.
        Intrinsics.throwUninitializedPropertyAccessException("wallMountedTopView");
        throw null;
    }
}
