package localization;

import com.torvozo.bloodsugarpro.App;

/**
 * The App as holder of the language in use (App.getLocale()).
 */
public final class LanguageHelper {
    private LanguageHelper() {
    }

    public static App getLanguageManager() {
        return App.instance;
    }
}
