package collectionutil;

/**
 * One step of a field-by-field hash: (hash of o, 0 for null, plus acc) times mult.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static int combineHash(Object o, int acc, int mult) {
        return ((o == null ? 0 : o.hashCode()) + acc) * mult;
    }
}
