/*
 * Captures the Time type so Gson can read JSON into it.
 */
package app.gson.types;

import com.torvozo.bloodsugarpro.reminder.model.Time;

import com.google.gson.reflect.TypeToken;

public final class TimeTypeToken extends TypeToken<Time> {}
