package common.sentinel;

/**
 * Result of a purchase as the billing screens observe it: SentinelTwo completed, SentinelOne
 * failed, SentinelPair FIRST/SECOND the other outcomes.
 */
public abstract class BillingState {
}
