// Stand-in for Firebase Analytics' internal feature flags (background and interaction tracking).
package measurement;

public final class Flags {
    public static final Object backgroundFlag = "measurement.background";
    public static final Object interactionFlag = "measurement.interaction";

    private Flags() {
    }
}
