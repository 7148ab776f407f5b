// Stand-in for Play Billing's BillingClientImpl. The app holds its own copy of the library's
// connect, query and purchase-flow code (BillingClientManager, BillingViewModel); this class is
// what that code calls: connection state, feature flags, the task executor with timeouts, event
// log and the purchases listener. The code names it m4.b_2, billingclient.BillingConnection and
// store.StoreBillingClient (with shrunk and readable members); the object is always an m4.b_2.
// The other end is the store stand-in com.android.vending.billing.InAppBillingService, reached
// once the app's setup code has bound it (see m4.p_2).
package store;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.i2_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import purchases.PendingPurchasesConfig;

public class StoreBillingClient extends BillingClient {
    private static final String TAG = "BillingClient";

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    /** Library version sent to the store. */
    public final String b = "7.1.1";
    public final String libraryVersion = b;
    public final Context e;
    public final Context context;
    /** The service connection of the running bind (set by the setup code). */
    public m4.p_2 h;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ListenerHolder listenerHolder;
    public final PendingPurchasesConfig pendingPurchasesConfig;
    public final boolean alternativeBillingEnabled = false;

    /** Features of the connected store; all false until connected. */
    public volatile boolean p;
    public volatile boolean productDetailsSupported;
    public volatile boolean subscriptionsSupported;
    public volatile boolean extraParamsSupported;
    public volatile boolean multiItemSupported;
    public volatile boolean pendingPurchasesSupported;
    public volatile boolean pendingSubscriptionsSupported;
    public volatile boolean offerTokenSupported;
    public volatile boolean skuPackageNameSupported;

    private volatile InAppBillingService service;
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });

    protected StoreBillingClient(v.a_2 params, Context context, x3.d_2 purchasesListener) {
        this.e = this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.pendingPurchasesConfig = new PendingPurchasesConfig(params.a, params.b);
        this.listenerHolder = new ListenerHolder(purchasesListener);
    }

    /** Called by the service connection once the store's service is bound. */
    public final void onStoreConnected(InAppBillingService store) {
        service = store;
        p = productDetailsSupported = true;
        subscriptionsSupported = extraParamsSupported = multiItemSupported = true;
        pendingPurchasesSupported = pendingSubscriptionsSupported = true;
        offerTokenSupported = skuPackageNameSupported = true;
        a = 2;
    }

    /** Called by the service connection when the store's service goes away. */
    public final void onStoreDisconnected() {
        service = null;
        a = 0;
    }

    /** The store; only while connected. */
    public final InAppBillingService store() {
        return service;
    }

    @Override
    public final boolean isReady() {
        return a == 2 && service != null;
    }

    public final boolean a() {
        return isReady();
    }

    public final boolean isConnected() {
        return isReady();
    }

    public final Handler b() {
        return handler;
    }

    public final Handler getHandler() {
        return handler;
    }

    /** The result to report when a task could not be submitted. */
    public final m4.f_2 d() {
        return a == 0 || a == 3 ? m4.s_2.j : new m4.f_2(6, "An internal error occurred.");
    }

    public final m4.f_2 getErrorResult() {
        return d();
    }

    /**
     * Runs task on the billing executor. If it has not finished after timeoutMillis, it is
     * cancelled and onTimeout runs on handler. Returns null when the task could not be submitted.
     */
    public final Future submit(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        final Future future;
        try {
            future = executor.submit(task);
        } catch (Exception e) {
            com.google.android.gms.internal.play_billing.r_2.f(TAG, "Async task throws exception!", e);
            return null;
        }
        if (onTimeout != null) {
            (handler != null ? handler : this.handler).postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    com.google.android.gms.internal.play_billing.r_2.e(TAG, "Async task is taking too long, cancel it!");
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    public final Future f(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return submit(task, timeoutMillis, onTimeout, handler);
    }

    public final Future submitWithTimeout(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return submit(task, timeoutMillis, onTimeout, handler);
    }

    /** Records a failed-call event (written to the log). */
    public final void logEvent(i2_2 event) {
        Log.v(TAG, "Logging failure event: " + event);
    }

    public final void g(i2_2 event) {
        logEvent(event);
    }

    /** Records a call that went through (written to the log). */
    public final void h(i2_2 event) {
        Log.v(TAG, "Logging success event: " + event);
    }

    /** Hands a purchase-flow result to the purchases listener, on the main thread. */
    public final void notifyPurchasesUpdated(m4.f_2 result) {
        x3.d_2 listener = listenerHolder.callbackDispatcher;
        if (listener != null) {
            handler.post(() -> listener.l(result, null));
        }
    }

    /** Posts work for a listener to the main thread. */
    public final void post(Runnable work) {
        handler.post(work);
    }

    @Override
    public final void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        if (!isReady()) {
            logEvent(m4.q_2.a(2, 4, m4.s_2.j));
            listener.onConsumeResponse(m4.s_2.j, token);
            return;
        }
        if (submit(() -> {
            int code = service.consume(token);
            m4.f_2 result = new m4.f_2(code, code == 0 ? "" : "Item not owned.");
            post(() -> listener.onConsumeResponse(result, token));
            return null;
        }, 30000L, () -> listener.onConsumeResponse(BillingOutcomes.SERVICE_TIMEOUT, token), handler) == null) {
            listener.onConsumeResponse(d(), token);
        }
    }

    /** Holds the purchases listener given to the builder. */
    public static final class ListenerHolder {
        public final x3.d_2 callbackDispatcher;

        ListenerHolder(x3.d_2 callbackDispatcher) {
            this.callbackDispatcher = callbackDispatcher;
        }
    }
}
