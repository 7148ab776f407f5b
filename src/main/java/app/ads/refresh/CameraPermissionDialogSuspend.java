/*
 * Shows the camera-permission explanation dialog for StressHomeFragment when run. j builds a fresh
 * instance through k and then runs p with Unit. p checks the incoming result and then shows a new
 * PermissionDialogFragment in the fragment's child fragment manager.
 * StressHomeFragment.requestCameraPermission launches it with launchWhenStarted, so the dialog
 * appears only once the fragment is started.
 */
package app.ads.refresh;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineScope;

import app.binding.FrameTwoTextBinding;
import app.bloodpressure.task.AppUtils;
import app.dialog.PermissionDialogFragment;
import app.ui.base.ViewBindingDialogFragment;
import extensions.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CameraPermissionDialogSuspend extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final StressHomeFragment fragment;

    public CameraPermissionDialogSuspend(StressHomeFragment stressHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = stressHomeFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((CameraPermissionDialogSuspend) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        // Each run gets its own instance bound to the given continuation, and only the fragment is
        // carried over.
        return new CameraPermissionDialogSuspend(this.fragment, continuation);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        int defaultValue3 = PermissionDialogFragment.DEFAULT_VALUE3;
        ViewBindingDialogFragment<FrameTwoTextBinding> permissionDialogFragment = new PermissionDialogFragment();
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
        // Using the child fragment manager keeps the dialog owned by this fragment rather than by
        // the host activity.
        permissionDialogFragment.show(childFragmentManager, "PERMISSION");
        return Unit.INSTANCE;
    }
}
