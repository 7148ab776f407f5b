package com.android.vending.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;

/**
 * Test side of the Play Store stand-in: puts its billing service on the device (package manager
 * entry + the binder bindService hands out) and sets what the user owns. Only tests call this.
 */
public final class StoreTestHooks {
    public static final ComponentName STORE =
            new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");

    private StoreTestHooks() {
    }

    /** The device gets the Play Store's billing service. */
    public static void installStore(Application app) throws Exception {
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(STORE);
        shadowOf(app.getPackageManager()).addIntentFilterForService(STORE,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(STORE, new InAppBillingService());
    }

    /** The user bought productId earlier (a paid purchase the store reports). */
    public static void own(String productId) {
        InAppBillingService.ownedProducts.add(productId);
    }

    public static void reset() {
        InAppBillingService.ownedProducts.clear();
    }
}
