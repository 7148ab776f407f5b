// Stand-in for UMP's ConsentInformation implementation as LaunchActivity names it: the request
// state the inlined requestConsentInfoUpdate sets (lock, loadingRequested, requestBuilder) and the
// requester it runs on (loader).
package consentinfo;

public class ConsentInformation extends y9.z0_2 {
    public final Object lock = new Object();
    public boolean loadingRequested;
    public consentparams.AdRequestBuilder requestBuilder;
    public final TaskDispatcher loader = new TaskDispatcher();
}
