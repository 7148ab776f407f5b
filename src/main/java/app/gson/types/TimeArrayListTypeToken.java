package app.gson.types;

import com.torvozo.bloodsugarpro.reminder.model.Time;

import reflect.TypeCapture;

import java.util.ArrayList;

/**
 * Captures ArrayList<Time> as a whole, element type included, not just the raw ArrayList.
 */
public final class TimeArrayListTypeToken extends TypeCapture<ArrayList<Time>> {}
