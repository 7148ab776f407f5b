/*
 * Receives the ReminderType picked in CreateReminderDialog; it is called just before the dialog is
 * dismissed.
 */
package app.reminder2;

import app.reminder3.ReminderType;

public interface TypeSelectedListener {

    void onTypeSelected(ReminderType type);
}
