/*
 * Coroutine body that shows the permission dialog over HeartRateFragment. invoke creates a fresh
 * instance through create and runs it once. The body builds a new PermissionDialogFragment and
 * shows it on the fragment's child fragment manager under the tag "PERMISSION".
 */
package heartrate.ui2;

import androidx.fragment.app.FragmentManager;

import app.bloodpressure.task.AppUtils;
import app.dialog.PermissionDialogFragment;
import app.ui.base.ViewBindingDialogFragment;
import app.binding.FrameTwoTextBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import extensions.ViewExtensions;
import suspending.SuspendLambda;
import functions.Function2;

public final class PermissionDialogLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateFragment fragment;

    public PermissionDialogLauncher(HeartRateFragment heartRateFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = heartRateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PermissionDialogLauncher permissionDialogLauncher = (PermissionDialogLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        permissionDialogLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionDialogLauncher(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        int i = PermissionDialogFragment.$r8$clinit;
        ViewBindingDialogFragment<FrameTwoTextBinding> permissionDialogFragment = new PermissionDialogFragment();
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
        // Each run adds a new dialog instance; nothing here checks whether a dialog with this tag
        // is already showing.
        permissionDialogFragment.show(childFragmentManager, "PERMISSION");
        return Unit.INSTANCE;
    }
}
