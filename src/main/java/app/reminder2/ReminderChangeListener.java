package app.reminder2;

public interface ReminderChangeListener {

    void onReminderChanged();
}
