package helpers;

import android.content.Context;
import android.content.Intent;

import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.billing.VipActivity;

/**
 * Companion of the billing screens (VipActivity.sharedHelper): newIntent opens VipActivity;
 * getState() tells whether the billing client is connected.
 */
public final class AdviceIntentFactory {
    public final int index;

    public AdviceIntentFactory(int index, int marker) {
        this.index = index;
    }

    public final Intent newIntent(Context context) {
        return new Intent(context, VipActivity.class);
    }

    /** newIntent under the names the toolbar and the settings page call it by. */
    public final Intent buildIntent(Context context) {
        return newIntent(context);
    }

    public final Intent createIntent(Context context) {
        return newIntent(context);
    }

    /** The billing connection state at call time. */
    public static BillingState getState() {
        m4.b_2 client = App.app.billingRepository.billingClient;
        return new BillingState(client != null && client.isReady());
    }

    /** Whether the billing client is connected. */
    public static final class BillingState {
        public final boolean connected;

        public BillingState(boolean connected) {
            this.connected = connected;
        }
    }
}
