/*
 * Runs one Play Billing client for the app: it creates and connects the client, queries product
 * details and purchases, and passes results to registered listeners. The constructor sets both
 * load states to 1 and then calls connect. connect builds the client around purchasesListener and
 * reports the setup outcome through setupListener. The two static query helpers build request
 * parameters and hand them to the connection with a 30-second timeout. When a request cannot
 * start, they report the failure at once through the same callback object the request would have
 * used. addListener replays the cached lists whose state is 2, so a listener that registers late
 * still receives loaded data.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import app.core.callbacks.CallbackDispatcher;
import app.di.ListenerTarget;

import com.google.android.gms.internal.ads.p60;
import com.torvozo.bloodsugarpro.billing.viewmodel.BillingViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m4.s_2;

import surface.SurfaceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BillingClientManager {

    /**
     * Registered ListenerTarget objects, kept in registration order.
     */
    public final ArrayList listeners;
    public final List subs;
    public final List inApps;
    public final List inAppsConsume;

    /**
     * The most recently stored product details and purchases; addListener passes these to a new
     * listener only when the matching state equals 2.
     */
    public ArrayList productDetails;
    public ArrayList purchases;

    public final Context context;
    public boolean initialized;

    public m4.b_2 billingClient;
    /**
     * Both states start at 1 in the constructor; addListener treats 2 as loaded.
     */
    public int productDetailsState;
    public int purchasesState;
    /**
     * Given to the client builder as the purchases-update listener; connect refuses to build a
     * client if it is null.
     */
    public final CallbackDispatcher purchasesListener;
    /**
     * Receives the setup outcome from connect, either directly or through the m4.p_2 connection
     * that wraps it.
     */
    public final BillingSetupListener setupListener;
    /** Told whether anything is owned each time the purchases have been loaded. */
    public Function1 purchaseListener;

    /**
     * The three product-id lists must be non-null. The context is only checked inside connect,
     * which runs last, so billingClient is set before the constructor returns unless connect
     * throws.
     */
    public BillingClientManager(Context context, List subs, List inApps, List inAppsConsume) {
        Intrinsics.checkNotNullParameter(subs, "subs");
        Intrinsics.checkNotNullParameter(inApps, "inApps");
        Intrinsics.checkNotNullParameter(inAppsConsume, "inAppsConsume");

        this.context = context;
        this.subs = subs;
        this.inApps = inApps;
        this.inAppsConsume = inAppsConsume;

        productDetails = new ArrayList();
        purchases = new ArrayList();
        listeners = new ArrayList();

        // Both listener objects must exist before connect runs, because connect reads them.
        purchasesListener = new CallbackDispatcher(4, this);
        setupListener = new BillingSetupListener(this);
        purchasesState = 1;
        productDetailsState = 1;
        connect();
    }

    /**
     * Builds a details request for product ids that must all share one type, then reports the
     * outcome through callback. An empty id list completes at once with an empty list and never
     * touches the client.
     */
    public static final void queryProductDetails(BillingClientManager manager, billingclient.BillingConnection client, String productType, List productIds,
            QueryResultCallback callback) {
        if (productIds.isEmpty()) {
            callback.onQueryResult(Collections.EMPTY_LIST);
        } else {
            ArrayList products = new ArrayList<>();
            for (String productId : (List<String>) productIds) {
                p60 productBuilder = new p60();
                productBuilder.a = productId;
                productBuilder.b = productType;
                // Each id becomes one product entry. The type first_party is always rejected
                // because no serialized doc id is ever supplied, and the null checks stop a null
                // id taken from productIds.
                if ("first_party".equals(productType)) {
                    throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                }
                if (productBuilder.a == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productBuilder.b == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                products.add(new m4.l_2(productBuilder));
            }
            h4.c_2 paramsBuilder = new h4.c_2();
            if (products.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Types are collected while skipping play_pass_subs, and more than one remaining type
            // throws. Every entry in one call shares productType, so this check passes for any
            // single call.
            HashSet productTypes = new HashSet<>();
            for (m4.l_2 product : (ArrayList<m4.l_2>) products) {
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.b = com.google.android.gms.internal.play_billing.f_2.t(products);
            m4.m_2 params = new m4.m_2(paramsBuilder);
            CallbackDispatcher responseListener = new CallbackDispatcher(5, callback);
            m4.f_2 result;
            ArrayList details;
            // There are three failure outcomes. A client that is not ready gives s_2.j with first
            // code 2, a client whose p is false gives s_2.o with code 20, and a request that fails
            // to schedule gives client.d() with code 25. Each is recorded through client.g with
            // second code 7.
            if (!client.a()) {
                result = s_2.j;
                client.g(m4.q_2.a(2, 7, result));
                details = new ArrayList<>();
            } else if (!client.p) {
                com.google.android.gms.internal.play_billing.r_2.e("BillingClient",
                        "Querying product details is not supported.");
                result = s_2.o;
                client.g(m4.q_2.a(20, 7, result));
                details = new ArrayList<>();
            } else {
                // A non-null result from f means the request is running with a 30000 ms limit.
                // responseListener is handed to both the task and the k_2 object, so the outcome
                // is reported from there and this call returns.
                if (client.f(new m4.n_2(1, client, params, responseListener), 30000L,
                        new k.k_2(client, responseListener, 14), client.b()) != null) {
                    return;
                }
                result = client.d();
                client.g(m4.q_2.a(25, 7, result));
                details = new ArrayList<>();
            }
            // Every failure path ends here and reports its result at once with an empty details
            // list.
            responseListener.k(result, details);
        }
    }

    public static final void queryPurchases(BillingClientManager manager, billingclient.BillingConnection client, String productType,
            QueryResultCallback callback) {
        // The query parameters carry only productType. The SurfaceCallback holds the manager and
        // client alongside the caller's callback, and it receives the outcome.
        t8.h_2 builder = new t8.h_2();
        builder.a = productType;
        x3.f_2 build = new x3.f_2(builder);
        SurfaceCallback listener = new SurfaceCallback(16, manager, client, callback);
        String purchaseType = build.b;
        m4.f_2 withResult;
        // This follows the same shape as the details query, with second code 7 replaced by 9. A
        // client that is not ready gives s_2.j with code 2, a null or empty product type gives
        // s_2.e with code 50, and a request that fails to schedule gives client.d() with code 25.
        if (!client.a()) {
            withResult = s_2.j;
            client.g(m4.q_2.a(2, 9, withResult));
            com.google.android.gms.internal.play_billing.d_2 defaultValue = com.google.android.gms.internal.play_billing.f_2.b;
        } else if (TextUtils.isEmpty(purchaseType)) {
            com.google.android.gms.internal.play_billing.r_2.e("BillingClient", "Please provide a valid product type.");
            withResult = s_2.e;
            client.g(m4.q_2.a(50, 9, withResult));
            com.google.android.gms.internal.play_billing.d_2 defaultValue = com.google.android.gms.internal.play_billing.f_2.b;
        } else {
            if (client.f(new m4.n_2(2, client, purchaseType, listener), 30000L,
                    new k.k_2(client, listener, 13), client.b()) != null) {
                return;
            }
            withResult = client.d();
            client.g(m4.q_2.a(25, 9, withResult));
            com.google.android.gms.internal.play_billing.d_2 defaultValue = com.google.android.gms.internal.play_billing.f_2.b;
        }
        // Failure paths end here, passing their result to the SurfaceCallback together with
        // play_billing's j_2.e value.
        listener.b(withResult, com.google.android.gms.internal.play_billing.j_2.e);
    }

    /**
     * Replaces any earlier listener, so only one is held at a time.
     */
    public final void setPurchaseListener(Function1<? super Boolean, Unit> listener) {
        this.purchaseListener = listener;
    }

    /**
     * Registers the listener and, for data whose state is already 2, delivers it straight away
     * rather than waiting for the next load.
     */
    public final void addListener(final ListenerTarget listener) {
        final List list = this.listeners;
        list.add(listener);
        if (purchasesState == 2) {
            listener.onPurchasesUpdated(purchases);
        }
        if (productDetailsState == 2) {
            ArrayList details = this.productDetails;
            // Product details go only to listeners whose type is not 0. Such a listener's target
            // must be a BillingViewModel, whose productsLiveData receives the list; a type 0
            // listener gets only the null check.
            switch (listener.type) {
                case 0:
                    Intrinsics.checkNotNullParameter(details, "listProductDetails");
                    break;
                default:
                    Intrinsics.checkNotNullParameter(details, "listProductDetails");
                    ((BillingViewModel) listener.target).productsLiveData.setValue(details);
                    break;
            }
        }
    }

    public final void connect() {
        // initialized is set before any client is built, so connect does its work at most once per
        // manager and later calls return at once.
        if (initialized) {
            return;
        }
        int errorCode = 1;
        initialized = true;
        Context context = this.context;
        m4.a_2 builder = new m4.a_2(context);
        builder.c = purchasesListener;
        // Pending purchases are switched on (a = true), and b is copied from a fresh builder's
        // default into the options actually used.
        v.a_2 pendingBuilder = new v.a_2();
        pendingBuilder.a = true;
        boolean prepaidPlansEnabled = pendingBuilder.b;
        v.a_2 pendingPurchases = new v.a_2();
        pendingPurchases.a = true;
        pendingPurchases.b = prepaidPlansEnabled;
        builder.a = pendingPurchases;
        // Validation runs after the builder is filled. The pending-purchases check needs a to be
        // true, which the lines above already set.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.a == null || !builder.a.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        m4.b_2 client;
        if (builder.c != null) {
            v.a_2 params = builder.a;
            x3.d_2 listener = builder.c;
            client = new m4.b_2(params, context, listener);
        } else {
            v.a_2 params = builder.a;
            client = new m4.b_2(params, context);
        }
        this.billingClient = client;
        BillingSetupListener setupListener = this.setupListener;
        m4.f_2 result;
        // Every path ends in exactly one setupListener.onBillingSetupFinished call, except a successful bind. That path
        // returns and leaves the outcome to client.h, which wraps setupListener.
        if (client.a()) {
            // If the client is already connected, s_2.i is reported without rebinding, and the
            // event is recorded through client.h with code 6.
            com.google.android.gms.internal.play_billing.r_2.d("BillingClient",
                    "Service connection is valid. No need to re-initialize.");
            client.h(m4.q_2.b(6));
            result = s_2.i;
        } else {
            int code;
            // Client state 1 is an attempt already under way, so a second attempt reports s_2.d
            // with code 37. State 3 is a closed client, which reports s_2.j with code 38.
            if (client.a == 1) {
                com.google.android.gms.internal.play_billing.r_2.e("BillingClient",
                        "Client is already in the process of connecting to billing service.");
                result = s_2.d;
                code = 37;
            } else {
                if (client.a != 3) {
                    // The client is marked as connecting before binding, so an overlapping call
                    // takes the state-1 branch. The m4.p_2 stored in client.h wraps setupListener
                    // and is the connection bindService uses.
                    client.a = 1;
                    com.google.android.gms.internal.play_billing.r_2.d("BillingClient",
                            "Starting in-app billing setup.");
                    client.h = new m4.p_2(client, setupListener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first resolved service is considered. It must belong to
                    // com.android.vending and have a class name, or no bind is attempted.
                    List<ResolveInfo> list = client.e.getPackageManager().queryIntentServices(intent, 0);
                    if (list != null && !list.isEmpty()) {
                        ServiceInfo serviceInfo = list.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName componentName = new ComponentName(packageName, name);
                                Intent serviceIntent = new Intent(intent);
                                serviceIntent.setComponent(componentName);
                                // The bind intent carries client.b under
                                // playBillingLibraryVersion; flag 1 is Context.BIND_AUTO_CREATE.
                                serviceIntent.putExtra("playBillingLibraryVersion", client.b);
                                if (client.e.bindService(serviceIntent, client.h, 1)) {
                                    com.google.android.gms.internal.play_billing.r_2.d("BillingClient",
                                            "Service was bonded successfully.");
                                    return;
                                }
                                com.google.android.gms.internal.play_billing.r_2.e("BillingClient",
                                        "Connection to Billing service is blocked.");
                                // The codes record why setup failed: 39 when the bind is refused,
                                // 40 for a wrong package or a missing class name, and 41 when no
                                // service is found. A resolved entry with a null serviceInfo keeps
                                // the starting value 1.
                                errorCode = 39;
                            } else {
                                com.google.android.gms.internal.play_billing.r_2.e("BillingClient",
                                        "The device doesn't have valid Play Store.");
                                errorCode = 40;
                            }
                        }
                    } else {
                        errorCode = 41;
                    }
                    // The client state is reset to 0 so a later attempt is not treated as one in
                    // progress, and then s_2.c is reported through setupListener.
                    client.a = 0;
                    com.google.android.gms.internal.play_billing.r_2.d("BillingClient",
                            "Billing service unavailable on device.");
                    m4.f_2 unavailable = s_2.c;
                    client.g(m4.q_2.a(errorCode, 6, unavailable));
                    setupListener.onBillingSetupFinished(unavailable);
                    return;
                }
                com.google.android.gms.internal.play_billing.r_2.e("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                result = s_2.j;
                code = 38;
            }
            client.g(m4.q_2.a(code, 6, result));
        }
        setupListener.onBillingSetupFinished(result);
    }

}
