package app.lists;

import java.util.List;

/**
 * Collection helper of the percentage coroutines under the name the shrunk sources use.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Adds item to list. */
    public static void addValue(Object item, List list) {
        list.add(item);
    }
}
