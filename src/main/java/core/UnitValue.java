package core;

/**
 * Holder of kotlin.Unit under the name the shrunk sources use.
 */
public final class UnitValue {

    private UnitValue() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
