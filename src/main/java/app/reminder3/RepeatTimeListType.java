/*
 * Captures the generic type List of RepeatTime subtypes so Gson can rebuild such lists.
 */
package app.reminder3;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RepeatTimeListType extends TypeToken<List<? extends RepeatTime>> {
}
