/*
 * BillingState with two distinct shared instances, FIRST and SECOND, told apart by identity.
 */
package common.sentinel;

public final class SentinelPair extends BillingState {

    public static final SentinelPair FIRST = new SentinelPair();
    public static final SentinelPair SECOND = new SentinelPair();

}
