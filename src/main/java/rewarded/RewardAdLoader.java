/*
 * Concrete ad loader that stores the mode number its creator chose and keeps its own reference to
 * the activity.
 */
package rewarded;

import android.app.Activity;

public final class RewardAdLoader extends AdLoaderBase {
    public final int mode;
    public final Activity activity2;

    public RewardAdLoader(Activity activity, int i) {
        super(activity);
        this.mode = i;
        this.activity2 = activity;
    }
}
