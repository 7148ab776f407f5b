package results;

/**
 * Holder of kotlin.Unit under the name the shrunk sources use.
 */
public final class NoResult {

    private NoResult() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
