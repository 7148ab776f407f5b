// Stand-in for UMP's internal pending result of a consent form (setError = the form failed).
package consent;

import forms.ConsentFormError;

public class ResultHolder {
    public volatile ConsentFormError error;

    public void setError(ConsentFormError formError) {
        this.error = formError;
    }
}
