package app.reminder2;

/**
 * What ReminderAddDialogFragment tells its host when it closes. Hosts implement it through
 * ReminderChangeListener.
 */
public interface DetailHostListener {

    void onDialogDismissed();
}
