/*
 * Coroutine body that shows a GotItDialog over HeartRateFragment. invoke builds a fresh instance
 * through create and runs it once. The body creates the dialog and shows it on the fragment's
 * child fragment manager, tagged with the dialog's simple class name.
 */
package heartrate.ui2;

import androidx.fragment.app.FragmentManager;

import app.bloodpressure.task.AppUtils;
import app.binding.HeartRateInfoDialogBinding;
import app.dialog.GotItDialog;
import app.ui.base.ViewBindingDialogFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import extensions.ViewExtensions;
import suspending.SuspendLambda;
import functions.Function2;

public final class PickerDialogLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateFragment fragment;

    public PickerDialogLauncher(HeartRateFragment heartRateFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = heartRateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PickerDialogLauncher pickerDialogLauncher = (PickerDialogLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pickerDialogLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PickerDialogLauncher(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        int i = GotItDialog.$r8$clinit;
        ViewBindingDialogFragment<HeartRateInfoDialogBinding> gotItDialog = new GotItDialog();
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
        // Using the child fragment manager ties the dialog to this fragment, so the dialog is
        // removed along with it.
        gotItDialog.show(childFragmentManager, GotItDialog.class.getSimpleName());
        return Unit.INSTANCE;
    }
}
