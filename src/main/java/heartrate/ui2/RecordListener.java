/*
 * Callback for passing a selected heart-rate record wrapper to a listener.
 */
package heartrate.ui2;

import records.HeartRateRecordWrapper;

public interface RecordListener {
    void onRecordSelected(HeartRateRecordWrapper heartRateRecordWrapper);
}
