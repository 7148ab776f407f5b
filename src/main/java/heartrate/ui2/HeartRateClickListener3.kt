/*
 * Handles clicks on the measure screen: kind 0 finishes the host HeartRateActivity, and any other
 * kind asks the owner to show its tutorial dialog.
 */
package heartrate.ui2

import android.view.View
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity

class HeartRateClickListener3(
    private val owner: MeasureHeartRateFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (owner.requireActivity() as HeartRateActivity).finish()
            }
            else -> {
                owner.showTutorialDialog()
            }
        }
    }
}
