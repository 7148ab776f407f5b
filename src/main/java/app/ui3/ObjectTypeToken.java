package app.ui3;

/**
 * Subclassing keeps Object in the generic superclass signature for reflection.
 */
public final class ObjectTypeToken extends je.a_2<Object> {
}
