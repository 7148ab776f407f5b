// Stand-in for Play in-app update's AppUpdateManager as HomeFragment names it (see
// app.support.AppUpdateManager).
package app.support;

import android.content.Context;

public final class AppUpdater extends AppUpdateManager {
    public AppUpdater(Context context) {
        super(context);
    }
}
