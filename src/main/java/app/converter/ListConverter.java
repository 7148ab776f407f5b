package app.converter;

import com.google.gson.Gson;

import java.util.List;

/**
 * Writes a list as the JSON text kept in the reminder table (repeat_times, times). Reminder reads
 * it back through Gson as well.
 */
public final class ListConverter {

    private ListConverter() {
    }

    public static String serialize(List list) {
        return new Gson().toJson(list);
    }
}
