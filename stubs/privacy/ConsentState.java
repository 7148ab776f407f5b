// Stand-in for UMP's ConsentInformation implementation as the privacy-options click names it: the
// privacy-options status (NOT_REQUIRED here), the cached form (none), the retry flags and the
// requester.
package privacy;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentState extends consentinfo.ConsentInformation {
    public final FormCache formCache = new FormCache();
    public final ConsentRequester requester = loader;
    public consentapi.RequestParameters requestParameters;
    public boolean retryInProgress;
    private volatile boolean updateCalled;

    public final consentapi.ConsentStatus getPrivacyStatus() {
        return consentapi.ConsentStatus.NOT_REQUIRED;
    }

    public final boolean isUpdateCalled() {
        return updateCalled;
    }

    public final boolean isRetryInProgress() {
        synchronized (lock) {
            return retryInProgress;
        }
    }

    public final void setRetryInProgress(boolean inProgress) {
        synchronized (lock) {
            retryInProgress = inProgress;
        }
    }

    /** Records a finished consent-information update. */
    public final void onUpdated(consentapi.RequestParameters parameters) {
        synchronized (lock) {
            requestParameters = parameters;
            loadingRequested = false;
            updateCalled = true;
        }
    }

    /** The consent form cached for later display (none: no form is needed). */
    public static final class FormCache {
        public final AtomicReference current = new AtomicReference();
    }
}
