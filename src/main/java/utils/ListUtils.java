package utils;

import app.prefs.SharedPrefs;

/**
 * Small shared helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static void putInt(SharedPrefs prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void saveIntPref(SharedPrefs prefs, String key, int value) {
        putInt(prefs, key, value);
    }

    /**
     * Adds the int (boxed) to the list (the statistics' colour lists).
     */
    @SuppressWarnings("unchecked")
    public static void appendTo(int value, java.util.List list) {
        list.add(value);
    }

    @SuppressWarnings("unchecked")
    public static void addToList(int value, java.util.List list) {
        list.add(value);
    }

    /**
     * A new list after the coroutine step's result check (the history's item build).
     */
    public static java.util.ArrayList newList(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new java.util.ArrayList();
    }
}
