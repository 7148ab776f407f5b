/*
 * Acts as a completion listener for a remote config task. When the finished task's i() returns
 * true, it passes the stored activity and config to LaunchActivity.applyRemoteConfig; otherwise it
 * does nothing.
 */
package launch;

import com.torvozo.bloodsugarpro.splash.LaunchActivity;

public final class RemoteConfigFetchListener implements fa.c_2
{
    public final LaunchActivity activity;
    public final vd.b_2 remoteConfig;
    
    public RemoteConfigFetchListener(final LaunchActivity activity, final vd.b_2 remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }
    
    @Override
    public final void a(final fa.h_2 task) {
        if (task.i()) {
            LaunchActivity.applyRemoteConfig(this.activity, this.remoteConfig);
        }
    }
}
