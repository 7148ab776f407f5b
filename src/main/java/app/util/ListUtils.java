package app.util;

import androidx.viewbinding.ViewBinding;

/**
 * R8-outlined list and view helpers under the name the shrunk sources use.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Sets the visibility of a nested binding's root view (message names it for the null check).
     */
    public static void applyVisibility(ViewBinding binding, String message, int visibility) {
        app.helpers.ListUtils.setRootVisibility(binding, message, visibility);
    }

    public static void setRootVisibility(ViewBinding binding, String message, int visibility) {
        app.helpers.ListUtils.setRootVisibility(binding, message, visibility);
    }

    public static void setViewVisibility(ViewBinding binding, String message, int visibility) {
        app.helpers.ListUtils.setRootVisibility(binding, message, visibility);
    }

    /** Checks the coroutine step's result (a failure is rethrown), then gives a new empty list. */
    public static java.util.ArrayList toArrayList(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new java.util.ArrayList();
    }

    public static java.util.ArrayList newList(Object result) {
        return toArrayList(result);
    }

    /** Adds the color to the list. */
    @SuppressWarnings("unchecked")
    public static void addColor(int color, java.util.List list) {
        list.add(Integer.valueOf(color));
    }

    public static void addColorKeep(int color, java.util.List list) {
        addColor(color, list);
    }

    /** Adds the color to the list and gives the next one, parsed from its "#RRGGBB" string. */
    public static int addColorKeep(int color, java.util.List list, String next) {
        addColor(color, list);
        return android.graphics.Color.parseColor(next);
    }

    /** A new list stored in the map under key, returned for filling. */
    @SuppressWarnings("unchecked")
    public static java.util.List putNewList(java.util.Map map, Object key) {
        java.util.ArrayList list = new java.util.ArrayList();
        map.put(key, list);
        return list;
    }
}
