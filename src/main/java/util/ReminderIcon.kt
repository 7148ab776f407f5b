package util

import app.reminder3.Reminder
import com.blood.sugar.diabetes.tracker.R

/**
 * The picture of a reminder for Glide: a drawable resource chosen by the image key the reminder
 * was saved with (IMAGE_BLOOD_SUGAR, IMAGE_HEART_RATE, IMAGE_BLOOD_PRESSURE, IMAGE_MEDICINE,
 * IMAGE_CUSTOM). Medicine, custom and unknown keys get the notification icon.
 */
fun reminderIcon(reminder: Reminder): Any {
    val image = reminder.image
    return when {
        image.endsWith("IMAGE_BLOOD_SUGAR") -> R.drawable.bg_tracker_blood_sugar
        image.endsWith("IMAGE_HEART_RATE") -> R.drawable.bg_tracker_heart_rate
        image.endsWith("IMAGE_BLOOD_PRESSURE") -> R.drawable.bg_tracker_blood_pressure
        else -> R.drawable.ic_notification
    }
}
