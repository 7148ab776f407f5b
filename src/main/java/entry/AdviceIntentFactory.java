package entry;

import com.torvozo.bloodsugarpro.App;

/**
 * Access to the running application for the launch screen.
 */
public final class AdviceIntentFactory {
    private AdviceIntentFactory() {
    }

    public static App getInstance() {
        return App.app;
    }
}
