// Stand-in for Play Billing's service connection to the store: when the store's billing service
// (the stand-in com.android.vending.billing.InAppBillingService) is bound, the client is connected
// and the setup listener hears OK; any other service counts as no billing on the device.
package m4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.vending.billing.InAppBillingService;

public final class p_2 implements ServiceConnection {
    public final b_2 a;
    public final BillingClientStateListener b;

    public p_2(b_2 client, BillingClientStateListener listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        com.google.android.gms.internal.play_billing.r_2.d("BillingClient", "Billing service connected.");
        if (binder instanceof InAppBillingService) {
            a.onStoreConnected((InAppBillingService) binder);
            a.h(q_2.b(6));
            a.post(() -> b.onBillingSetupFinished(s_2.i));
        } else {
            a.onStoreDisconnected();
            a.g(q_2.a(42, 6, s_2.c));
            a.post(() -> b.onBillingSetupFinished(s_2.c));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        com.google.android.gms.internal.play_billing.r_2.e("BillingClient", "Billing service disconnected.");
        a.onStoreDisconnected();
    }
}
