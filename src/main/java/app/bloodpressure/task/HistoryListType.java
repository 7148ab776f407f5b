/*
 * Gson TypeToken that captures the generic type List<? extends BloodPressureRecord>.
 */
package app.bloodpressure.task;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import records.BloodPressureRecord;

public final class HistoryListType extends TypeToken<List<? extends BloodPressureRecord>> {
}
