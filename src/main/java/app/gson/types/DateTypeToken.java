package app.gson.types;

import com.torvozo.bloodsugarpro.reminder.model.Date;

import reflect.TypeCapture;

/**
 * Subclassing keeps the Date argument in the generic superclass, so it survives erasure.
 */
public final class DateTypeToken extends TypeCapture<Date> {}
