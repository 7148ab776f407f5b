package random;

import kotlin.random.Random;

/**
 * Holder of kotlin.random.Random.Default under the name the shrunk sources use.
 */
public final class RandomSource {

    private RandomSource() {
    }

    public static final Random DEFAULT = Random.Default;

    public static final Random defaultSource = Random.Default;
}
