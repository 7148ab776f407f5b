package app.support;

import android.content.Context;
import android.view.View;

/** The keyboard helper under the name the add-blood-sugar screens import (= CompatUtils.hideKeyboard). */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideKeyboard(Context context, View view) {
        CompatUtils.hideKeyboard(context, view);
    }
}
