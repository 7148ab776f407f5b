package text;

/**
 * Builds a per-reminder preference key, e.g. ("alarmSetNextTime", 3) gives "alarmSetNextTime3".
 */
public final class KeyBuilder {

    private KeyBuilder() {
    }

    public static String build(String prefix, long id) {
        return prefix + id;
    }
}
