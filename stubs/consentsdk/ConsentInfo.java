// Stand-in for UMP's ConsentInformation (com.google.android.ump.ConsentInformation) as
// ConsentManager names it: canRequestAds() and the privacy-options status.
package consentsdk;

public final class ConsentInfo extends privacy.ConsentState {
    public boolean canRequestAds() {
        return a();
    }

    public privacy.ConsentStatus getPrivacyOptionsStatus() {
        return privacy.ConsentStatus.NOT_REQUIRED;
    }

    public int getConsentStatus() {
        return consentStatus;
    }
}
