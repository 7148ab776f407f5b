// Stand-in for Play Billing's timeout task of an acknowledge/consume call: reports SERVICE_TIMEOUT
// to the listener's h.
package timeout;

public final class TimeoutCallback implements Runnable {
    public final billingclient.BillingConnection client;
    public final x3.d_2 listener;
    public final int kind;

    public TimeoutCallback(billingclient.BillingConnection client, x3.d_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.logEvent(m4.q_2.a(24, 3, store.BillingOutcomes.SERVICE_TIMEOUT));
        listener.h(store.BillingOutcomes.SERVICE_TIMEOUT);
    }
}
