package app.runtime;

/**
 * Holder of kotlin.Unit under the name the shrunk sources use.
 */
public final class Done {

    private Done() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
