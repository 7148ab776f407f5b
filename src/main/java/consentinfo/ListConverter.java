package consentinfo;

import com.google.gson.Gson;

import java.util.List;

/**
 * Turns a reminder's repeat times into the JSON text stored in Reminder.repeatTimesC (read back by
 * Reminder.getRepeatTimes).
 */
public final class ListConverter {
    private ListConverter() {
    }

    public static String join(List list) {
        return new Gson().toJson(list);
    }
}
