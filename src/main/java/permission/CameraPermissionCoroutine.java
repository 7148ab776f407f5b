/*
 * Coroutine body that responds to StressActivity's camera permission request: it shows an
 * explanation dialog when Android says a rationale is due, and a long toast otherwise. invoke
 * builds a fresh copy bound to the same activity through create, then runs invokeSuspend with
 * Unit, which finishes in one step without suspending.
 */
package permission;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.binding.FrameTwoTextBinding;

import app.bloodpressure.task.AppUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.stress.StressActivity;

import kotlin.coroutines.Continuation;

import core.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.ui.base.ViewBindingDialogFragment;

import app.dialog.PermissionDialogFragment;

import functions.Function2;

import results.ResultUtils;

import suspending.SuspendLambda;

/**
 * Coroutine body run for StressActivity's camera permission (as app.heartrate.CameraPermissionCoroutine
 * does for HeartRateActivity). It shows an explanation dialog when Android says a
 * rationale is due, and a toast otherwise.
 */
public final class CameraPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StressActivity activity;

    public CameraPermissionCoroutine(StressActivity stressActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = stressActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never kept; each call runs a new instance with its
        // own continuation.
        return ((CameraPermissionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraPermissionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any UI is touched.
        ResultUtils.throwOnFailure(obj);
        StressActivity activity = this.activity;
        // Android returns true here after the user has denied the permission before without
        // choosing not to be asked again.
        if (activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            ViewBindingDialogFragment<FrameTwoTextBinding> dialog = new PermissionDialogFragment();
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            AppUtils.checkNotNullMessage(fragmentManager, "supportFragmentManager");
            dialog.show(fragmentManager, "PERMISSION");
        } else {
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, R.string.label_str68_camera_permission_des, 1).show();
        }
        return Unit.INSTANCE;
    }
}
