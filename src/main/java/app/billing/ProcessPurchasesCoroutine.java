/*
 * Walks a list of purchases and starts follow-up work for each one on the background dispatcher. A
 * purchase whose first element from a() is also listed in the manager's inAppsConsume gets an
 * AcknowledgePurchase job. A purchase whose JSON says it is not yet acknowledged gets an
 * AcknowledgePurchaseCoroutine with a new AppFactory as its listener. The two checks are
 * independent, so one purchase can start both jobs. OnPurchasesUpdatedCoroutine launches this
 * after a code-0 update.
 */
package app.billing;

import android.util.Log;

import util.AppUtils;
import app.ui.AppFactory;

import billingclient.BillingConnection;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.i0_2;

import kotlin.coroutines.Continuation;

import coroutines.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import launcher.CoroutineLauncher;

import suspend.SuspendLambda;

import util.ViewExtensions;

public final class ProcessPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingClientManager manager;
    public final List purchases;
    public Object scope;

    public ProcessPurchasesCoroutine(List list, BillingClientManager billingClientManager, Continuation continuation) {
        super(2, continuation);
        this.purchases = list;
        this.manager = billingClientManager;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProcessPurchasesCoroutine coroutine = (ProcessPurchasesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        ProcessPurchasesCoroutine coroutine = new ProcessPurchasesCoroutine(purchases, manager, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewExtensions.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        for (Purchase purchase : (List<Purchase>) this.purchases) {
            Iterator products = purchase.a().iterator();
            boolean hasProduct = products.hasNext();
            BillingClientManager billingClientManager = this.manager;
            // A purchase whose a() is empty skips the consumable check but still reaches the
            // acknowledgement check below.
            if (hasProduct) {
                String product = (String) products.next();
                // Only that first element is compared, so later elements of the same purchase
                // never start the consumable job.
                Iterator consumables = ((Iterable) billingClientManager.inAppsConsume).iterator();
                // Look for the first product of the purchase among the consumable products.
                while (true) {
                    Object match;
                    if (consumables.hasNext()) {
                        match = consumables.next();
                        if (!AppUtils.equalsNullSafe(product, (String) match)) {
                            continue;
                        }
                    } else {
                        match = null;
                    }
                    // The loop stops at the first match, so an id listed twice in inAppsConsume
                    // still starts only one job.
                    if ((String) match != null) {
                        CoroutineLauncher.launch(i0_2.a(AppDispatchers.background), null, new AcknowledgePurchase(purchase, billingClientManager), 3);
                    }
                    break;
                }
            }
            // optBoolean defaults to true, so a purchase without an "acknowledged" key is treated
            // as acknowledged and skipped.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                Log.d("billing_log", "acknowledgePurchaseParams purchase: " + purchase.a());
                Iterator loggedProducts = purchase.a().iterator();
                while (loggedProducts.hasNext()) {
                    Log.d("billing_log", "acknowledgePurchaseParams product: " + (String) loggedProducts.next());
                }
                BillingConnection billingClient = billingClientManager.billingClient;
                // If throwUninitialized returns, the throw null that follows raises a
                // NullPointerException, so a missing client never reaches the launch.
                if (billingClient == null) {
                    AppUtils.throwUninitialized("billingClient");
                    throw null;
                }
                // A new listener object is made for each such purchase; none is shared between
                // launches.
                AppFactory appFactory = new AppFactory();
                CoroutineLauncher.launch(i0_2.a(AppDispatchers.background), null, new AcknowledgePurchaseCoroutine(purchase, billingClient, appFactory, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
