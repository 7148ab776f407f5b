package app.ui3;

/**
 * Subclassing keeps String[] in the generic superclass signature for reflection.
 */
public final class StringArrayTypeToken extends je.a_2<String[]> {
}
