package app.ui3;

/**
 * Subclassing keeps Integer[] in the generic superclass signature for reflection.
 */
public final class IntegerArrayTypeToken extends je.a_2<Integer[]> {
}
