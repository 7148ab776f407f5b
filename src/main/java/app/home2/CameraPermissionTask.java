/*
 * Coroutine body started by ActivityResultHandler when the camera permission result is false. If
 * the platform says a rationale should be shown, it creates a PermissionDialogFragment and passes
 * it the fragment's child manager and the tag "PERMISSION". Otherwise it shows a long toast with
 * the camera-permission text.
 */
package app.home2;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.ui.base.ViewBindingDialogFragment;
import app.binding.FrameTwoTextBinding;
import app.dialog.PermissionDialogFragment;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionTask extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final HomeFragment fragment;

    public CameraPermissionTask(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object p(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.fragment;
        // The platform returns false both before the first request and after the user has asked
        // not to be asked again, so both cases reach the toast.
        boolean shouldShowRequestPermissionRationale = homeFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA");
        if (shouldShowRequestPermissionRationale) {
            int permissionMsgRes = PermissionDialogFragment.DEFAULT_VALUE3;
            ViewBindingDialogFragment<FrameTwoTextBinding> permissionDialogFragment = new PermissionDialogFragment();
            // The child manager scopes the dialog to this fragment rather than to its activity.
            FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            permissionDialogFragment.G(childFragmentManager, "PERMISSION");
        } else {
            // The value 1 is Toast.LENGTH_LONG.
            Toast.makeText(homeFragment.requireContext(), R.string.label_str68_camera_permission_des, 1).show();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((CameraPermissionTask) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to its own continuation.
        return new CameraPermissionTask(this.fragment, continuation);
    }
}
