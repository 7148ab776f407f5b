/*
 * Routes three activity results back to HomeFragment, with kind picking the branch. Kind 0 takes a
 * Boolean grant flag and, when it is false, launches NotifyPermissionDialog in the fragment's
 * lifecycle scope. Kind 1 takes an ActivityResult and sets updateChecked when the code is not OK.
 * Any other kind takes a Boolean and, once the fragment is started, runs ShowDialogCoroutine on
 * true or CameraPermissionTask on false.
 */
package app.home2;

import app.ui.dialog.NotifyPermissionDialog;
import util.AppUtils;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final HomeFragment fragment;

    public ActivityResultHandler(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        HomeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The unboxing cast throws NullPointerException if a null result arrives.
                boolean booleanValue = (Boolean) obj;
                int defaultValue2 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!booleanValue) {
                    AppUtils.launchInLifecycleScope(fragment, new NotifyPermissionDialog());
                    return;
                }
                return;
            case 1:
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // -1 is Activity.RESULT_OK, so a cancel or any other code sets updateChecked.
                if (result.getResultCode() != -1) {
                    fragment.updateChecked = true;
                    return;
                }
                return;
            default:
                Boolean it = (Boolean) obj;
                int defaultValue3 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean fails here instead of at unboxing.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    // launchWhenStarted defers the block until the fragment's lifecycle is at
                    // least STARTED, so a result delivered while stopped waits before touching the
                    // UI.
                    LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new ShowDialogCoroutine(fragment, null));
                    return;
                } else {
                    LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new CameraPermissionTask(fragment, null));
                    return;
                }
        }
    }
}
