/*
 * Immutable pair of an on/off flag and an integer count, both set once by the constructor.
 */
package app.model;

public final class FlagCount {

    public final boolean enabled;
    public final int count;

    public FlagCount(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
