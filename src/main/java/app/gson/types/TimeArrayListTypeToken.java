/*
 * Captures ArrayList<Time> so Gson keeps the element type when reading.
 */
package app.gson.types;

import com.torvozo.bloodsugarpro.reminder.model.Time;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class TimeArrayListTypeToken extends TypeToken<ArrayList<Time>> {}
