/*
 * Empty final class that exposes one shared instance through INSTANCE.
 */
package app.model;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
