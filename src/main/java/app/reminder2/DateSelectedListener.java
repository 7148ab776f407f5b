/*
 * Receives a single selected Date; implementers decide what it updates.
 */
package app.reminder2;

import com.torvozo.bloodsugarpro.reminder.model.Date;

public interface DateSelectedListener {
    void onDateSelected(Date date);
}
