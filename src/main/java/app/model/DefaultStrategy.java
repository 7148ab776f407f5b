/*
 * Declares no members beyond the shared INSTANCE; any behavior comes from Strategy.
 */
package app.model;

public final class DefaultStrategy implements Strategy {
    public static final DefaultStrategy INSTANCE = new DefaultStrategy();
}
