/*
 * Holds five fixed two-element Integer lists, each built once when the class loads. Each pair
 * keeps the order it is written in; fourteenAndEleven is [14, 11], not sorted. Only zeroAndOne has
 * a getter.
 */
package app.constants2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class IntListPresets {
    public static final List eightAndNine;
    public static final List tenAndEleven;
    public static final List fourteenAndEleven;
    public static final List twelveAndThirteen;
    public static final List zeroAndOne;

    static {
        eightAndNine = CollectionsKt.listOf(new Integer[]{8, 9});
        tenAndEleven = CollectionsKt.listOf(new Integer[]{10, 11});
        fourteenAndEleven = CollectionsKt.listOf(new Integer[]{14, 11});
        twelveAndThirteen = CollectionsKt.listOf(new Integer[]{12, 13});
        zeroAndOne = CollectionsKt.listOf(new Integer[]{0, 1});
    }

    /**
     * Returns the same list object on every call, since the field is final and set once in the
     * static block.
     */
    public static List getZeroAndOne() {
        return zeroAndOne;
    }
}
