package repository

import heartrate.reminder.ReminderManager

/**
 * The reminder view models take the repository under this name; ReminderManager is that
 * repository.
 */
typealias IRepoReminder = ReminderManager
