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
     * The list kept under the key, first putting a new empty one there when the key has none
     * (the chart labels grouped by text).
     */
    @SuppressWarnings("unchecked")
    public static java.util.List getOrPutList(java.util.Map map, Object key) {
        java.util.List list = (java.util.List) map.get(key);
        if (list == null) {
            list = new java.util.ArrayList();
            map.put(key, list);
        }
        return list;
    }

    /**
     * A new list after the coroutine step's result check (the history's item build).
     */
    public static java.util.ArrayList newList(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new java.util.ArrayList();
    }
}
