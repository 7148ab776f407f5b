/*
 * Callback that receives the heart rate zone found for a reading, together with the bpm it was
 * computed from.
 */
package heartrate.ui2;

import app.stress.model.HeartRecord;

public interface OnRangeSelectedListener {
   void onRangeSelected(HeartRecord range, int bpm);
}
