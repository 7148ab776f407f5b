/*
 * BillingState singleton with no state of its own, shared through INSTANCE.
 */
package common.sentinel;

public final class SentinelOne extends BillingState {

    public static final SentinelOne INSTANCE = new SentinelOne();

}
