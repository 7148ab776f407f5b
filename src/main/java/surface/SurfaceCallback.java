package surface;

import app.billing.BillingClientManager;
import app.billing.ProcessPurchasesCoroutine;
import app.billing.QueryResultCallback;
import app.di.ListenerTarget;

import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.internal.play_billing.i0_2;

import coroutines.AppDispatchers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import launcher.CoroutineLauncher;

/**
 * Answer of one purchases query. Like the product-details chain, callback carries the step: mode
 * 1 (in-app purchases) collects them in callback.results and queries the subscriptions; mode 0
 * (subscriptions) collects them, stores the whole list on the manager, tells the listeners and the
 * purchase listener, and processes the purchases. A failed query marks the purchases as failed.
 */
public final class SurfaceCallback implements PurchasesResponseListener {
    public final int kind;
    public final BillingClientManager manager;
    public final billingclient.BillingConnection client;
    public final QueryResultCallback callback;

    public SurfaceCallback(int kind, BillingClientManager manager, billingclient.BillingConnection client, QueryResultCallback callback) {
        this.kind = kind;
        this.manager = manager;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void b(m4.f_2 billingResult, List purchases) {
        BillingClientManager manager = this.manager;
        if (billingResult.responseCode != 0) {
            manager.purchasesState = 3;
            return;
        }
        ArrayList results = this.callback.results;
        results.addAll(purchases);
        if (this.callback.mode != 0) {
            BillingClientManager.queryPurchases(manager, this.client, "subs", new QueryResultCallback(0, manager, results));
            return;
        }
        manager.purchases = results;
        manager.purchasesState = 2;
        for (Object listener : manager.listeners) {
            ((ListenerTarget) listener).onPurchasesUpdated(results);
        }
        Function1 purchaseListener = manager.purchaseListener;
        if (purchaseListener != null) {
            purchaseListener.invoke(!results.isEmpty());
        }
        CoroutineLauncher.launch(i0_2.a(AppDispatchers.background), null, new ProcessPurchasesCoroutine(results, manager, null), 3);
    }
}
