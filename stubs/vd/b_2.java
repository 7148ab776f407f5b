// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: a = context, c = executor,
// f = defaults cache, g = fetch handler. Values are read through remoteconfig.RemoteConfig.
package vd;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import configvalues.PersonalizationSource;

public final class b_2 extends remoteconfig.RemoteConfig {
    public final Context a;
    public final Executor c = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "FirebaseRemoteConfig");
        thread.setDaemon(true);
        return thread;
    });
    public final PersonalizationSource f = defaults;
    public final wd.g_2 g;

    public b_2(Context context) {
        this.a = context;
        this.g = new wd.g_2(new wd.j_2(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)), c);
    }

    /** Makes the fetched values the active ones; true when there were any. */
    public fa.h_2 activate() {
        configvalues.PersonalizationConfig fetched = g.e.getConfig();
        if (fetched == null) {
            return com.google.android.gms.tasks.Tasks.forResult(Boolean.FALSE);
        }
        activated.e(fetched);
        return com.google.android.gms.tasks.Tasks.forResult(Boolean.TRUE);
    }

    /** Stores the settings (minimum fetch interval). */
    public void setConfigSettings(app.util.o_2 settings) {
        g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.c).apply();
    }
}
