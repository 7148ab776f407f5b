// Stand-in for Play Billing's internal fixed BillingResults used by the purchase-flow code.
package store;

public final class BillingOutcomes {
    public static final BillingOutcome SERVICE_DISCONNECTED = new BillingOutcome(-1, "Service connection is disconnected.");
    public static final BillingOutcome SERVICE_TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");
    public static final BillingOutcome EXTRA_PARAMS_NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support extra params.");
    public static final BillingOutcome MULTI_ITEM_NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support multi-item purchases.");
    public static final BillingOutcome PRODUCT_DETAILS_NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support ProductDetails.");
    public static final BillingOutcome OFFER_TOKEN_NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support offer token.");
    public static final BillingOutcome SUBSCRIPTIONS_NOT_SUPPORTED = new BillingOutcome(-2, "Client does not support subscriptions.");
    public static final BillingOutcome LISTENER_MISSING = new BillingOutcome(5, "Please provide a valid listener for purchases updates.");

    private BillingOutcomes() {
    }

    public static BillingOutcome fromResponse(int responseCode, String debugMessage) {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
