/*
 * A no-argument callable whose behaviour is fixed by kind. Kind 0 returns the shared instance from
 * ConsentManager.lock for the fragment's context. Kinds 1 and 2 pass a profile fragment or a blood
 * sugar type fragment to i0_2.d with the main activity's frame container id. Every other kind
 * passes a unit setting fragment the same way.
 */
package app.settings.actions

import app.binding.ActivityMainBinding
import consent.ConsentManager
import app.ui.AppFactory
import app.ui.fragments.MyProfileFragment
import app.ui.fragments.UnitSettingFragment
import bloodsugar.range.BloodSugarRanges
import com.google.android.gms.internal.play_billing.i0_2
import com.torvozo.bloodsugarpro.MainActivity

class FragmentAction(private val fragment: SettingsFragment, private val kind: Int) : () -> Any? {
    fun runAction() {
        when (kind) {
            1 -> {
                // The cast throws ClassCastException if the host is not a MainActivity;
                // SettingsClickListener checks for that before it invokes kinds 1 to 3.
                val activity = fragment.requireActivity() as MainActivity
                i0_2.d(activity, MyProfileFragment(), (activity.binding as ActivityMainBinding).frameContainer.id, false, 8)
            }
            2 -> {
                val activity = fragment.requireActivity() as MainActivity
                // The type fragment is built for the id of BloodSugarRanges.defaultType.
                val command = AppFactory.newBloodSugarTypeFragment(BloodSugarRanges.defaultType.id)
                i0_2.d(activity, command, (activity.binding as ActivityMainBinding).frameContainer.id, false, 8)
            }
            else -> {
                val activity = fragment.requireActivity() as MainActivity
                i0_2.d(activity, UnitSettingFragment(), (activity.binding as ActivityMainBinding).frameContainer.id, false, 8)
            }
        }
    }

    override fun invoke(): Any? {
        // Kind 0 supplies the shared store; every other kind opens a screen.
        if (kind == 0) {
            val prefStore = ConsentManager.lock.getSharedInstance(fragment.requireContext())
            return prefStore
        }
        // runAction returns Unit, so the screen kinds yield Unit as their Any? result.
        return this.runAction()
    }

}
