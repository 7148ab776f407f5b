/*
 * Handles taps in the alarm permission dialog with one class shared by three controls and told
 * apart by the index that AlarmPermissionDialogFragment.initListeners sets. Index 0 opens the
 * exact-alarm settings screen, 1 requests notification permission through the fragment's launcher,
 * and any other value reports a close to the callback.
 */
package app.reminder2;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.torvozo.bloodsugarpro.common.util.PermissionManager2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmPermissionClickListener implements View.OnClickListener {

    public final int index;
    public final AlarmPermissionDialogFragment fragment;

    public AlarmPermissionClickListener(AlarmPermissionDialogFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AlarmPermissionDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AlarmPermissionDialogFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // canScheduleExactAlarms exists only from API 31, so on older devices this tap
                // does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(fragment.requireContext(), AlarmManager.class);
                    // The settings screen opens only while exact alarms are still denied, and a
                    // null AlarmManager also means no action. The fragment's onResume picks up the
                    // change when the user comes back.
                    if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                        fragment.startActivity(intent);
                    }
                }
                break;
            case 1:
                int i4 = AlarmPermissionDialogFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int i5 = Build.VERSION.SDK_INT;
                // Below API 33, or when posting is already allowed, the tap does nothing. The
                // grant result goes to the callback registered in the fragment's constructor.
                if (i5 >= 33 && !fragment.getPermissionManager().canPostNotifications()) {
                    PermissionManager2 permissionManager = fragment.getPermissionManager();
                    ActivityResultLauncher launcher = fragment.permissionLauncher;
                    Intrinsics.checkNotNullParameter(launcher, "requestPermissionLauncher");
                    if (i5 >= 33 && !permissionManager.hasPermission("android.permission.POST_NOTIFICATIONS")) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
                break;
            default:
                int i6 = AlarmPermissionDialogFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlarmPermissionCallback alarmPermissionCallback = fragment.callback;
                if (alarmPermissionCallback != null) {
                    alarmPermissionCallback.onCloseClicked();
                }
                // Runs whether or not a callback was found.
                fragment.y(false, false);
                break;
        }
    }
}
