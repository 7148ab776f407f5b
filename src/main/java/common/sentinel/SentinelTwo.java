/*
 * BillingState subclass that declares no members of its own.
 */
package common.sentinel;

public final class SentinelTwo extends BillingState {

}
