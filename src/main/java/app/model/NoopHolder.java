/*
 * Empty final class that exposes one shared instance through INSTANCE.
 */
package app.model;

public final class NoopHolder {
    public static final NoopHolder INSTANCE = new NoopHolder();
}
