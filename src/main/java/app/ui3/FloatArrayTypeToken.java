package app.ui3;

/**
 * Subclassing keeps Float[] in the generic superclass signature for reflection.
 */
public final class FloatArrayTypeToken extends je.a_2<Float[]> {
}
