// Stand-in for Play in-app update's AppUpdateManager as the update dialog names it. There is no
// Play Store here, so the installed version is the newest: every update check answers
// UPDATE_NOT_AVAILABLE, and an update flow cannot start.
package app.support;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager {
    public final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public final tasks.PendingTask requestUpdateInfo() {
        tasks.PendingTask task = new tasks.PendingTask();
        task.setResult(new AppUpdateInfo(context.getPackageName(), 0, UpdateAvailability.UPDATE_NOT_AVAILABLE));
        return task;
    }

    public final tasks.PendingTask getAppUpdateInfo() {
        return requestUpdateInfo();
    }

    public final boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher launcher, AppUpdateOptions options) {
        return false;
    }
}
