package app.gson.types;

import com.torvozo.bloodsugarpro.reminder.model.Time;

import reflect.TypeCapture;

/**
 * Records Time as the superclass type argument, so it is readable after erasure.
 */
public final class TimeTypeToken extends TypeCapture<Time> {}
