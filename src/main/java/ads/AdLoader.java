/*
 * Base for ad loaders: it holds a completion callback and a loading flag, and subclasses supply
 * show2, onClosed and reset. loadAd and setListener both forward unchanged to show2.
 */
package ads;

import android.app.Activity;

import app.eldaro.HistoryCallback;

public abstract class AdLoader {
    public AdCallback callback;
    public boolean loading;

    /**
     * Runs the callback at most once, cast to HistoryCallback, then drops it so a second release
     * does nothing.
     */
    public void release() {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            ((HistoryCallback) adCallback).run();
        }
        this.callback = null;
    }

    public abstract void onClosed();

    public abstract void reset();

    public abstract void show2(Activity activity, boolean forceShow);

    /** show2 under the names its callers use (splash, base screens, reward fragments and screens). */
    public final void loadAd(Activity activity, boolean forceShow) {
        show2(activity, forceShow);
    }

    /**
     * Same forwarding as loadAd.
     */
    public final void setListener(Activity activity, boolean forceShow) {
        show2(activity, forceShow);
    }
}
