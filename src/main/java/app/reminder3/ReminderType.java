/*
 * Kinds of reminder: three health readings, medicine, or a custom one.
 */
package app.reminder3;

public enum ReminderType {
    BLOOD_SUGAR,
    HEART_RATE,
    BLOOD_PRESSURE,
    MEDICINE,
    CUSTOM
}
