package app.home2;

import android.widget.Toast;

import androidx.fragment.app.v0_2;

import app.ui.base.ViewBindingDialogFragment;
import app.binding.FrameTwoTextBinding;
import app.dialog.PermissionDialogFragment;

import com.blood.sugar.diabetes.tracker.R;

import jc.z1_2;

/**
 * Coroutine body launched by ActivityResultHandler when its default-kind Boolean result is false.
 */
public final class CameraPermissionTask extends mn.h_2 implements qn.p_2 {
    public final HomeFragment fragment;

    public CameraPermissionTask(HomeFragment homeFragment, kn.g_2 continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object p(Object obj) {
        z1_2.x(obj);
        HomeFragment homeFragment = this.fragment;
        boolean shouldShowRequestPermissionRationale = homeFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA");
        // When Android says a rationale should be shown, the explaining dialog opens under the tag
        // "PERMISSION". Otherwise only a long toast appears, since asking again may not prompt.
        if (shouldShowRequestPermissionRationale) {
            int permissionMsgRes = PermissionDialogFragment.DEFAULT_VALUE3;
            ViewBindingDialogFragment<FrameTwoTextBinding> permissionDialogFragment = new PermissionDialogFragment();
            v0_2 childFragmentManager = homeFragment.getChildFragmentManager();
            vh.q_2.e(childFragmentManager, "childFragmentManager");
            permissionDialogFragment.G(childFragmentManager, "PERMISSION");
        } else {
            Toast.makeText(homeFragment.requireContext(), R.string.label_str68_camera_permission_des, 1).show();
        }
        return hn.m_2.a;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // j builds a fresh task with the given continuation and runs it at once with the unit
        // value.
        return ((CameraPermissionTask) k((ao.y_2) obj, (kn.g_2) obj2)).p(hn.m_2.a);
    }

    @Override
    public final kn.g_2 k(Object obj, kn.g_2 continuation) {
        return new CameraPermissionTask(this.fragment, continuation);
    }
}
