// Stand-in for UMP's internal "form loaded" listener of loadAndShowConsentFormIfRequired: shows the
// form on the activity; its dismissal goes to the dismissed listener.
package y9;

import android.app.Activity;

import listeners.ConsentResultListener;

public final class n_2 {
    public final Activity a;
    public final ConsentResultListener b;

    public n_2(Activity activity, ConsentResultListener dismissedListener) {
        this.a = activity;
        this.b = dismissedListener;
    }

    public void a(privacy.LoadedForm form) {
        form.show(a, b);
    }
}
