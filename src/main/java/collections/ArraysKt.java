package collections;

import kotlin.random.Random;

/**
 * Holder of kotlin.collections.ArraysKt under the name the shrunk sources use:
 * randomElement = random(array, random).
 */
public final class ArraysKt {

    private ArraysKt() {
    }

    public static <T> T randomElement(T[] array, Random random) {
        return kotlin.collections.ArraysKt.random(array, random);
    }
}
