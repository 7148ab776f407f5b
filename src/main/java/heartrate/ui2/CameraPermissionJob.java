/*
 * Coroutine body that reacts to the camera permission on a heart rate fragment. When Android
 * reports that a rationale should be shown, it opens a permission dialog on the fragment's child
 * fragment manager. Otherwise it shows a long toast that explains the camera permission. invoke
 * clones the job through create and runs it at once with Unit, and the body never suspends.
 */
package heartrate.ui2;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.FrameTwoTextBinding;
import app.bloodpressure.task.AppUtils;
import app.dialog.PermissionDialogFragment;
import app.ui.base.ViewBindingDialogFragment;
import app.util.ViewExtensions;

import com.blood.sugar.diabetes.tracker.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CameraPermissionJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HeartRateFragment fragment;

   public CameraPermissionJob(HeartRateFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CameraPermissionJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CameraPermissionJob(this.fragment, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ViewExtensions.throwOnFailure(result);
      Fragment currentFragment = this.fragment;
      // shouldShowRequestPermissionRationale returns true only after an earlier denial that did
      // not ask never to be asked again. A false result therefore covers both a first request and
      // a permanent denial, and both lead to the toast.
      if (currentFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
         ViewBindingDialogFragment<FrameTwoTextBinding> dialog = new PermissionDialogFragment();
         FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
         AppUtils.checkNotNullMessage(childFragmentManager, "childFragmentManager");
         // The child fragment manager ties the dialog to this fragment. The PERMISSION tag lets
         // the dialog be looked up with findFragmentByTag.
         dialog.showDialog(childFragmentManager, "PERMISSION");
      } else {
         Toast.makeText(currentFragment.requireContext(), R.string.label_str68_camera_permission_des, Toast.LENGTH_LONG).show();
      }

      return Unit.INSTANCE;
   }
}
