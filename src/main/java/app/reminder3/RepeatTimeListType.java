package app.reminder3;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;

import typeref.TypeReference;

import java.util.List;

/**
 * Keeps the generic element type so Gson builds RepeatTime items rather than untyped maps.
 */
public final class RepeatTimeListType extends TypeReference<List<? extends RepeatTime>> {
}
