package writers;

/**
 * Name of a text type of the stress information (TextContent: 1 label, 2 content), for toString.
 */
public final class BooleanPreferenceWriter {
    private BooleanPreferenceWriter() {
    }

    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "LABEL";
            case 2:
                return "CONTENT";
            default:
                return "null";
        }
    }
}
