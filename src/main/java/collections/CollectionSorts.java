/*
 * Each method passes its arguments straight to CollectionsKt and returns the result unchanged, so
 * sorting, copying and null handling behave as the Kotlin library defines them. sortedBy, sort,
 * sorted and sortedWith are four names for the same call.
 */
package collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holder of kotlin.collections.CollectionsKt under the name the shrunk sources use: sortedBy/sortedWith/sort/sorted = sortedWith, toSortedSet, distinct, firstOrNull, toList.
 */
public final class CollectionSorts {

    private CollectionSorts() {
    }

    /**
     * Takes a comparator, not a key selector, so the result is the same as sortedWith with the
     * same comparator.
     */
    public static <T> List<T> sortedBy(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.SortedSet toSortedSet(Iterable iterable) {
        // Raw types: the set orders elements by their natural ordering, so each element must be
        // Comparable with every other.
        return CollectionsKt.toSortedSet(iterable);
    }

    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        // Returns null for an empty list, and also when the first element is itself null.
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> sort(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> sorted(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
