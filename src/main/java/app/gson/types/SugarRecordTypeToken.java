package app.gson.types;

import records.BloodPressureRecord;
import reflect.TypeCapture;

/**
 * The concrete argument BloodPressureRecord stays readable through the generic superclass despite
 * erasure.
 */
public final class SugarRecordTypeToken extends TypeCapture<BloodPressureRecord> {}
