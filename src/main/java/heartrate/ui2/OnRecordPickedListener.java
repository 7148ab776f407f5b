/*
 * Callback interface that hands one selected HeartRateRecordWrapper to onRecordSelected.
 */
package heartrate.ui2;

import records.HeartRateRecordWrapper;

public interface OnRecordPickedListener {
    public void onRecordSelected(HeartRateRecordWrapper record);
}
