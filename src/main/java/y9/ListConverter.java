package y9;

import com.google.gson.Gson;

/**
 * Gson text of a value (the chart loader copies the history list through it).
 */
public final class ListConverter {
    private ListConverter() {
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
