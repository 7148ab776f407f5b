package app.gson.types;

import com.torvozo.bloodsugarpro.reminder.model.RepeatTime;

import reflect.TypeCapture;

import java.util.List;

/**
 * Keeps the wildcard type List<? extends RepeatTime> available at runtime.
 */
public final class RepeatTimeListTypeToken extends TypeCapture<List<? extends RepeatTime>> {}
