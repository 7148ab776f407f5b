/*
 * Static collection helpers for averages, first and last elements, maximum and minimum, a random
 * pick and a sorted copy. The averages, first, last, random pick and sorted copy pass straight to
 * kotlin.collections.CollectionsKt. The four max and min methods walk the iterator themselves.
 * Each takes the first element as the starting value and throws NoSuchElementException when there
 * is none, so an empty input fails instead of giving null.
 */
package in;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Holder of kotlin.collections.CollectionsKt under the name the shrunk sources use:
 * L = averageOfFloat, M = averageOfInt, Q = firstOrNull, T = last, V/W = max, X/Y = min
 * (throwing on an empty iterable), Z = random, a0 = sortedWith.
 */
public final class n_2 {

    private n_2() {
    }

    /**
     * Kotlin's average returns NaN for an empty iterable instead of throwing.
     */
    public static double L(Iterable<Float> iterable) {
        return CollectionsKt.averageOfFloat(iterable);
    }

    public static double M(Iterable<Integer> iterable) {
        return CollectionsKt.averageOfInt(iterable);
    }

    /**
     * An empty list gives null here, while T throws NoSuchElementException on one.
     */
    public static <T> T Q(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T T(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * Math.max returns NaN when either argument is NaN, so one NaN anywhere makes the result NaN.
     * A null element fails on unboxing. For example, [1.5, 3.0, 2.0] gives 3.0.
     */
    public static float V(Iterable<Float> iterable) {
        Iterator<Float> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float max = iterator.next();
        while (iterator.hasNext()) {
            max = Math.max(max, iterator.next());
        }
        return max;
    }

    /**
     * max is replaced only on a strict increase, so the first of several equal greatest elements
     * is returned. For [2, 5, 5] that is the first 5.
     */
    public static <T extends Comparable<? super T>> T W(Iterable<? extends T> iterable) {
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        T max = iterator.next();
        while (iterator.hasNext()) {
            T value = iterator.next();
            if (max.compareTo(value) < 0) {
                max = value;
            }
        }
        return max;
    }

    /**
     * This is the same walk as V but with Math.min, so NaN spreads the same way. Math.min also
     * ranks -0.0 below 0.0.
     */
    public static float X(Iterable<Float> iterable) {
        Iterator<Float> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        float min = iterator.next();
        while (iterator.hasNext()) {
            min = Math.min(min, iterator.next());
        }
        return min;
    }

    /**
     * min is replaced only when it compares greater, so the first of equal smallest elements is
     * kept.
     */
    public static <T extends Comparable<? super T>> T Y(Iterable<? extends T> iterable) {
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        T min = iterator.next();
        while (iterator.hasNext()) {
            T value = iterator.next();
            if (min.compareTo(value) > 0) {
                min = value;
            }
        }
        return min;
    }

    public static <T> T Z(Collection<? extends T> collection, Random random) {
        return CollectionsKt.random(collection, random);
    }

    /**
     * Kotlin's sortedWith returns a new list and is stable, so equal elements keep their input
     * order.
     */
    public static <T> List<T> a0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
