/*
 * Returns the static App.instance field as a Context, reading it afresh on every call.
 */
package appcontext;

import android.content.Context;

import com.torvozo.bloodsugarpro.App;

/**
 * The application context.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return App.instance;
    }
}
