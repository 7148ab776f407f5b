/*
 * Handles clicks on the heart rate history screen, with the action chosen by the kind given at
 * construction. Kind 0 shows a SortHeartRateDialog in the owner's child fragment manager, tagged
 * with that class's simple name. Any other kind passes the host activity, a new
 * HeartRateHistoryFragment2 and the id of the activity's frameFullScreen to d, along with true and
 * 4.
 */
package heartrate.ui2

import android.view.View
import androidx.fragment.app.Fragment
import app.binding.HeartRateBinding3
import app.binding.SortHeartRateBinding
import app.dialog.SortHeartRateDialog
import app.ui.base.ViewBindingDialogFragment

class DialogClickListener(
    private val owner: HeartRateHistoryFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment: Fragment = owner
                val dialog: ViewBindingDialogFragment<SortHeartRateBinding> = SortHeartRateDialog()
                val childFragmentManager = fragment.childFragmentManager
                val simpleName = SortHeartRateDialog::class.simpleName
                dialog.show(childFragmentManager, simpleName)
            }
            else -> {
                val fragment: Fragment = owner
                // requireActivity throws if the owner is detached, and the cast fails unless the
                // host is a TrackerHeartRateActivity.
                val activity = fragment.requireActivity() as com.torvozo.bloodsugarpro.heartrate.activities.TrackerHeartRateActivity
                com.google.android.gms.internal.play_billing.i0_2.d(activity, HeartRateHistoryFragment2(), (activity.binding as HeartRateBinding3).frameFullScreen.id, true, 4)
            }
        }
    }
}
