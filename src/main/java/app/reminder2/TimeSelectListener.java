/*
 * Callback for a picked Time; the reminder dialog adds it through its view model.
 */
package app.reminder2;

import com.torvozo.bloodsugarpro.reminder.model.Time;

public interface TimeSelectListener {
   void onTimeSelected(Time time);
}
