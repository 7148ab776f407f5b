/*
 * Holds one shared IntPair constant built from the values 11 and 0.
 */
package app.constants;

import app.common.IntPair;

public abstract class DefaultConstants {
    public static final IntPair DEFAULT_LIMIT = new IntPair(11, 0);
}
