// Stand-in for UMP's ConsentForm.OnConsentFormDismissedListener (error is null when the form
// closed without one).
package listeners;

import forms.ConsentFormError;

public interface ConsentResultListener {
    void onConsentResult(ConsentFormError error);
}
