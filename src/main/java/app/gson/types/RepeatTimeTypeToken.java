package app.gson.types;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;

import reflect.TypeCapture;

/**
 * Same pattern: RepeatTime is recorded in the generic superclass signature.
 */
public final class RepeatTimeTypeToken extends TypeCapture<RepeatTime> {}
