package hn;

/**
 * Holder of kotlin.Unit under the name the shrunk sources use.
 */
public final class VoidResult {

    private VoidResult() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
