package lang;

/**
 * Holder of kotlin.Unit under the name the shrunk sources use.
 */
public final class Unit {

    private Unit() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
