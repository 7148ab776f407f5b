package app.bloodsugar.ui

import androidx.fragment.app.Fragment
import app.ui.AppFactory
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity

/**
 * The "edit range" button of the add and edit screens: shows the range editor (EditRangeFragment)
 * for the blood sugar type the screen has selected, in the hosting BloodSugarActivity.
 */
class OpenRangeEditorAction(private val fragment: Fragment, private val typeId: Int) : () -> Unit {
    override fun invoke() {
        (fragment.requireActivity() as BloodSugarActivity).showFragment(AppFactory.newBloodSugarTypeFragment(typeId))
    }
}
