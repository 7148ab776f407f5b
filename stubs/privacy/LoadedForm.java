// Stand-in for UMP's loaded ConsentForm: showing it shows nothing (no consent is required here)
// and tells the listener the form was dismissed without an error.
package privacy;

import android.app.Activity;

import listeners.ConsentResultListener;

public final class LoadedForm {
    public void show(Activity activity, ConsentResultListener listener) {
        MainThread.handler.post(() -> listener.onConsentResult(null));
    }
}
