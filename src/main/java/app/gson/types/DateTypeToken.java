/*
 * Captures the Date type so Gson can read JSON into it.
 */
package app.gson.types;

import com.torvozo.bloodsugarpro.reminder.model.Date;

import com.google.gson.reflect.TypeToken;

public final class DateTypeToken extends TypeToken<Date> {}
