// Stand-in for Play Billing's acknowledge task run on the billing executor: the store marks the
// purchase with this token acknowledged; the result goes to the listener's h on the main thread.
package billingclient;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;

public final class ConsumeTask implements Callable {
    public final int kind;
    public final BillingConnection client;
    public final consume.ConsumeParams params;
    public final x3.d_2 listener;

    public ConsumeTask(int kind, BillingConnection client, consume.ConsumeParams params, x3.d_2 listener) {
        this.kind = kind;
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        InAppBillingService store = client.store();
        m4.f_2 result;
        if (store == null) {
            result = m4.s_2.j;
        } else {
            int code = store.acknowledge(params.purchaseToken);
            result = new m4.f_2(code, code == 0 ? "" : "Item not owned.");
        }
        client.post(() -> listener.h(result));
        return null;
    }
}
