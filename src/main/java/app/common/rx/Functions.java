/*
 * Holds shared callback singletons and two argument checks that throw at once on bad input, so
 * callers can fail fast before doing any work.
 */
package app.common.rx;

import androidx.emoji2.text.o_2;

import launch.MultiModeDelegate;
import app.functions.ModeFunction;

public abstract class Functions {
    public static final MultiModeDelegate EMPTY_ACTION = new MultiModeDelegate(20);
    public static final o_2 EMPTY_RUNNABLE = new o_2(4);
    public static final ModeFunction EMPTY_FUNCTION = new ModeFunction(18);
    public static final FunctionalConsumer EMPTY_CONSUMER = new FunctionalConsumer(0);
    /**
     * Kind 3 is nonzero, so this consumer wraps and forwards each Throwable it receives instead of
     * ignoring it.
     */
    public static final FunctionalConsumer ERROR_CONSUMER = new FunctionalConsumer(3);
    public static final ModeFunction EMPTY_PREDICATE = new ModeFunction(20);

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Zero is rejected as well as negatives; for example requirePositive(0, "bufferSize") throws
     * with the message "bufferSize > 0 required but it was 0".
     */
    public static void requirePositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }
}
