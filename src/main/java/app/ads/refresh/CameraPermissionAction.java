/*
 * Coroutine body for the camera permission path. If Android reports that a rationale should be
 * shown, it opens a PermissionDialogFragment in the fragment's child fragment manager; otherwise
 * it shows a long toast with the camera permission text. invoke builds a fresh instance bound to
 * the same fragment and runs its body at once.
 */
package app.ads.refresh;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.bloodpressure.task.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import app.dialog.PermissionDialogFragment;
import extensions.ViewExtensions;
import app.functions.Function2;
import kotlin.Unit;
import app.suspend.SuspendLambda;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.coroutines.Continuation;

public final class CameraPermissionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StressHomeFragment fragment;

    public CameraPermissionAction(StressHomeFragment fragment2, Continuation completion) {
        super(2, completion);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke can run it synchronously and always return Unit.
        CameraPermissionAction action = (CameraPermissionAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraPermissionAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        StressHomeFragment stressHomeFragment = this.fragment;
        // shouldShowRequestPermissionRationale is true only after an earlier denial that was not
        // marked "don't ask again", so only that case gets the explaining dialog. A first request
        // and a permanent denial both fall through to the toast.
        if (stressHomeFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            int i = PermissionDialogFragment.DEFAULT_VALUE;
            FragmentManager childFragmentManager = stressHomeFragment.getChildFragmentManager();
            AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
            new PermissionDialogFragment().showDialog(childFragmentManager, "PERMISSION");
        } else {
            // The literal 1 is Toast.LENGTH_LONG.
            Toast.makeText(stressHomeFragment.requireContext(), (int) R.string.label_str68_camera_permission_des, 1).show();
        }
        return Unit.INSTANCE;
    }
}
