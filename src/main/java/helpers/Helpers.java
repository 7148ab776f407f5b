package helpers;

import app.prefs.SharedPrefs;
import java.util.ArrayList;

/** The list and preference helpers under the name the blood sugar history sorting imports. */
public final class Helpers {
    private Helpers() {
    }

    /** Throws the failure of a coroutine result, then gives a new empty list. */
    public static ArrayList createList(Object result) {
        return app.util.ListUtils.toArrayList(result);
    }

    public static void putInt(SharedPrefs prefs, String key, int value) {
        utils.ListUtils.putInt(prefs, key, value);
    }
}
