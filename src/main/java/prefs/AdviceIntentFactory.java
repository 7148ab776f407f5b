package prefs;

import com.torvozo.bloodsugarpro.App;

/**
 * Premium flag of the app as the billing screen sets it: setPremium saves is_vip through App.
 */
public final class AdviceIntentFactory {
    private static final AdviceIntentFactory INSTANCE = new AdviceIntentFactory();

    private AdviceIntentFactory() {
    }

    public static AdviceIntentFactory getInstance() {
        return INSTANCE;
    }

    public final void setPremium(boolean premium) {
        App.app.updateVip(premium);
    }
}
