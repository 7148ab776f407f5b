// Stand-in for UMP's ConsentInformation implementation (a = canRequestAds). The stand-in device is
// somewhere no consent is required: the consent status is NOT_REQUIRED, so ads may be requested.
// The one object is also consentinfo.ConsentInformation, privacy.ConsentState and
// consentsdk.ConsentInfo (the names other code gives it).
package y9;

public class z0_2 {
    /** UMP consent status: 1 = not required. */
    public final int consentStatus = 1;

    public final boolean a() {
        return consentStatus == 1 || consentStatus == 3;
    }
}
