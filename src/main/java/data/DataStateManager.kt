package data

/** The reminder manager App is injected with (the application component's reminderRepository). */
typealias DataStateManager = heartrate.reminder.ReminderManager
