/*
 * In mode 0, sets up the tracker activity's tabs; in any other mode, opens the alarm screen. Setup
 * stores the two tab titles in activity.items and sets a TabFragmentAdapter built from
 * IntListPresets.twelveAndThirteen on the vpData pager. It then links the tabSelector tabs to the
 * pager through a TabLayoutMediator whose tab setup is a CallbackDispatcher. Finally it gives
 * every tab view equal margins and keeps two offscreen pages. As a Function0, the class can be
 * passed wherever a no-argument lambda is expected, and invoke forwards to performAction.
 */
package bloodpressure.ui

import android.view.ViewGroup
import app.bloodsugar.detail.CollectionUtils
import app.constants2.IntListPresets
import app.core.callbacks.CallbackDispatcher
import app.ui2.TabFragmentAdapter
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity
import com.torvozo.bloodsugarpro.reminder.activities.AlarmActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.BloodPressureBinding2

class TabSetupAction(
    private val activity: TrackerBloodPressureActivity,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke(): Unit = performAction()

    fun performAction() {
        when (mode) {
            0 -> {
                val titles = arrayOf(
                    activity.getString(R.string.label_str68_tracker),
                    activity.getString(R.string.label_str68_history)
                )
                activity.items = CollectionUtils.toList(titles)

                val intSet = IntListPresets.twelveAndThirteen

                val adapter = TabFragmentAdapter(
                    activity.supportFragmentManager,
                    activity.lifecycle,
                    intSet
                )
                (activity.binding as BloodPressureBinding2).vpData.setAdapter(adapter)

                val tabLayout = (activity.binding as BloodPressureBinding2).tabSelector
                val viewPager = (activity.binding as BloodPressureBinding2).vpData
                val callbackDispatcher = CallbackDispatcher(
                    8,
                    activity
                )
                TabLayoutMediator(tabLayout, viewPager, callbackDispatcher).attach()

                // Set margins for each tab.
                val numberOfTabs = (activity.binding as BloodPressureBinding2).tabSelector.getTabCount()
                // TabLayout keeps its tab views inside its first child, so each index up to the
                // tab count is looked up in that strip.
                for (index in 0 until numberOfTabs) {
                    val tabLayout = (activity.binding as BloodPressureBinding2).tabSelector.getChildAt(0) as ViewGroup
                    val tab = tabLayout.getChildAt(index)
                    val tabLayoutParams = tab.getLayoutParams() as ViewGroup.MarginLayoutParams
                    // All four margins use the same dpToPx(activity) value, and requestLayout
                    // makes the changed params take effect.
                    tabLayoutParams.setMargins(
                        CollectionUtils.dpToPx(activity),
                        CollectionUtils.dpToPx(activity),
                        CollectionUtils.dpToPx(activity),
                        CollectionUtils.dpToPx(activity)
                    )
                    tab.requestLayout()
                }

                (activity.binding as BloodPressureBinding2).vpData.setOffscreenPageLimit(2)
            }

            else -> {
                // The intent comes from AlarmActivity.defaultConfig, with the activity as its
                // context.
                activity.startActivity(
                    AlarmActivity.defaultConfig.createIntent(activity)
                )
            }
        }
    }
}
