package savedstate;

import android.app.Activity;

/**
 * Built for the host activity while a fragment is injected; it keeps the activity whose saved
 * state the fragment's bindings would read.
 */
public final class SavedStateHolder {
    public final Activity activity;

    public SavedStateHolder(Activity activity) {
        this.activity = activity;
    }
}
