/*
 * Holds one shared boxed Boolean constant, DISABLED, whose value is false.
 */
package app.constants;

public abstract class BooleanConstants {
    public static final Boolean DISABLED = false;
}
