// Stand-in for Play Billing's BillingResult (com.android.billingclient.api.BillingResult), the
// name the app's billing coroutines give it. m4.f_2 and store.BillingOutcome are the same result
// under the other names the code uses; every result object is one of those.
package billingclient;

public class BillingResponse {
    public final int responseCode;
    public final String debugMessage;

    public BillingResponse(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage == null ? "" : debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
