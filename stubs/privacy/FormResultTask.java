// Stand-in for UMP's internal result of showPrivacyOptionsForm, posted to the dismissed listener:
// 2 = no privacy options are required (nothing to show, no error); 0, 1, 3 = no form could be
// shown (an error says why).
package privacy;

import forms.ConsentFormError;
import listeners.ConsentResultListener;

public final class FormResultTask implements Runnable {
    public final ConsentResultListener listener;
    public final int kind;

    public FormResultTask(ConsentResultListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                listener.onConsentResult(new ConsentFormError(1, "No consent information is available."));
                return;
            case 1:
                listener.onConsentResult(new ConsentFormError(3, "No privacy options form is available."));
                return;
            case 2:
                listener.onConsentResult(null);
                return;
            default:
                listener.onConsentResult(new ConsentFormError(3, "The privacy options form is not loaded."));
        }
    }
}
