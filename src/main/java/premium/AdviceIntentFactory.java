package premium;

import com.torvozo.bloodsugarpro.App;

/**
 * VIP flag of the app as the remove-ads dialog sets it: setVip saves is_vip through App.
 */
public final class AdviceIntentFactory {
    private static final AdviceIntentFactory INSTANCE = new AdviceIntentFactory();

    private AdviceIntentFactory() {
    }

    public static AdviceIntentFactory getInstance() {
        return INSTANCE;
    }

    public final void setVip(boolean vip) {
        App.app.updateVip(vip);
    }
}
