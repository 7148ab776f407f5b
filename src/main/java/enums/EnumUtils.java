package enums;

/**
 * Helper of enums stored as their position plus one (0 meaning none): ordinal gives the position.
 */
public final class EnumUtils {
    private EnumUtils() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
