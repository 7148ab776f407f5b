/*
 * Captures the RepeatTime type so Gson can read JSON into it.
 */
package app.gson.types;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;

import com.google.gson.reflect.TypeToken;

public final class RepeatTimeTypeToken extends TypeToken<RepeatTime> {}
