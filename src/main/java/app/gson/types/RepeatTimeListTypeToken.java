/*
 * Captures List<? extends RepeatTime> so Gson keeps the element type when reading.
 */
package app.gson.types;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RepeatTimeListTypeToken extends TypeToken<List<? extends RepeatTime>> {}
