package app.reminder2;

public interface ReminderChangeListener extends DetailHostListener {

    void onReminderChanged();

    /**
     * The quick reminder dialog closed: the reminder may have changed.
     */
    @Override
    default void onDialogDismissed() {
        onReminderChanged();
    }
}
