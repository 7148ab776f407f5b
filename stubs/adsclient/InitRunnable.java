// Stand-in for AdMob's internal task that runs the SDK initialization on an executor.
package adsclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final AdsSettingManager settingManager;
    public final Context context;
    public final int kind;

    public InitRunnable(AdsSettingManager settingManager, Context context, int kind) {
        this.settingManager = settingManager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        settingManager.initializeOnCallingThread(context);
    }
}
