package app.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.eldaro.GeneratedHiltActivity;

/**
 * Injects a GeneratedHiltActivity as soon as its context is available (kind 7: the record detail
 * screen, kind 14: the weight/BMI detail screen; both run the activity's own injection).
 */
public final class ContextListener implements OnContextAvailableListener {
    public final GeneratedHiltActivity activity;
    public final int kind;

    public ContextListener(GeneratedHiltActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
