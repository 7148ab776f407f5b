package util;

import android.graphics.Color;

import androidx.viewbinding.ViewBinding;

import app.prefs.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;

/**
 * Small helpers under the name the shrunk sources use (outlined by R8 from several screens).
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Checks a coroutine step's result, then starts a list. */
    public static ArrayList checkResultAndCreateList(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList();
    }

    /** A type stored as position plus one must be set (not 0). */
    public static void checkEnumNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void addColor(int color, List list) {
        list.add(color);
    }

    /** Adds color, returns the colour next (a #RRGGBB string) for the following call. */
    public static int addAndParseColor(int color, List list, String next) {
        list.add(color);
        return Color.parseColor(next);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void putInt(SharedPrefs prefs, String key, int value) {
        utils.ListUtils.putInt(prefs, key, value);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void setRootVisibility(ViewBinding binding, String message, int visibility) {
        app.helpers.ListUtils.setRootVisibility(binding, message, visibility);
    }
}
