/*
 * Captures the BloodPressureRecord type so Gson can read JSON into it.
 */
package app.gson.types;

import records.BloodPressureRecord;
import com.google.gson.reflect.TypeToken;

public final class SugarRecordTypeToken extends TypeToken<BloodPressureRecord> {}
