package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections.CollectionsKt under the name the shrunk sources use:
 * getFromEnd(list, 1) = last(list).
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * The element at the given place counted from the end, 1 being the last.
     */
    public static <T> T getFromEnd(List<? extends T> list, int fromEnd) {
        if (fromEnd == 1) {
            return CollectionsKt.last(list);
        }
        return list.get(list.size() - fromEnd);
    }
}
