package app.billing;

/**
 * An entry of BillingClientManager.listeners (the objects are app.di.ListenerTarget).
 */
public interface BillingEventListener {
}
