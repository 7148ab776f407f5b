/*
 * Callback through which the resting-rate picker reports its current zone and bpm.
 */
package heartrate.ui2;

import app.stress.model.HeartMeasurement;

public interface RestingRateListener {
    void onRestingRateChanged(HeartMeasurement heartMeasurement, int i);
}
