/*
 * Receives the chosen age and gender on save, and a notice when the dialog closes.
 */
package app.dialog;

public interface DialogCallback {
   void onDismissed2();

   void onValueChanged(int age, int gender);
}
