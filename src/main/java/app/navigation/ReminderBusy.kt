package app.navigation

import app.reminder.RemindFragment
import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity
import viewutil.ResultUtils

/**
 * The busy flag ActionLambda kinds 20/21 read on the reminder screens: the reminder screens'
 * loading flag (ResultUtils.isLoading), which also keeps AlarmActivity from reopening a pending edit.
 */
internal val RemindFragment.busy: Boolean get() = ResultUtils.isLoading

internal val AlarmActivity.busy: Boolean get() = ResultUtils.isLoading
