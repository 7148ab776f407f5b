package app.bloodsugar.ui

import android.content.Intent
import app.common.AppUtils as BloodSugarScreens
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity
import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 requires target to be a fragment of BloodSugarActivity, and any other mode requires a
 * ReminderEditActivity, or the cast throws.
 */
internal class ActivityResultAction(
  private val target: Any,
  private val reminderId: Long,
  private val mode: Int
) : Lambda<Unit>(0), () -> Unit {

  override fun invoke() {
    if (mode == 0) {
      ((target as androidx.fragment.app.Fragment).requireActivity() as BloodSugarActivity)
        .showFragment(BloodSugarScreens.newBloodSugarFragment(reminderId, true))
    } else {
      target as ReminderEditActivity
      val intent = Intent()
      intent.putExtra("extra_reminder_id", reminderId)
      // -1 is Activity.RESULT_OK. The caller reads the id from "extra_reminder_id".
      target.setResult(-1, intent)
    }
  }
}
