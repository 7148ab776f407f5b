/*
 * Handles clicks on the blood sugar history screen, choosing the action by the index fixed at
 * construction. Index 0 passes a new SelectedSugarFragment to i0_2.d and may start the tracker
 * activity. Index 1 shows the sort dialog. Indices 2 to 4 call the queue's a() and post a
 * HistoryStepRunnable. Any other index stores the history tutorial flag before calling a().
 */
package app.bloodsugar.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import com.blood.sugar.diabetes.tracker.R
import com.google.android.gms.internal.play_billing.i0_2
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity
import app.common.SortSugarDialog
import navigation.NavUtils as ScreenFactory
import extensions.BooleanPreferenceWriter as SharedPrefsUtils
import app.bloodsugar.detail.BloodSugarTrackerFragment

class HistorySugarClickListener(val fragment: BloodSugarHistoryFragment, val index: Int) : View.OnClickListener {
    /**
     * The two checks in case 0 are independent. When the host is TrackerBloodSugarActivity and the
     * parent is BloodSugarTrackerFragment, both the i0_2.d call and startActivity run.
     */
    override fun onClick(view: View?) { when (index) { 0 -> { if (fragment.requireActivity() is TrackerBloodSugarActivity) {
                    val activity = fragment.requireActivity()
                    i0_2.d((activity as TrackerBloodSugarActivity), SelectedSugarFragment(), R.id.frame_full_screen, true, 4)
                }
                    val parentFragment = fragment.parentFragment
                    if (parentFragment is BloodSugarTrackerFragment) {
                        val activity = fragment.requireActivity()
                        fragment.startActivity(ScreenFactory.trackerBloodSugarIntent(activity, true))
                    } }
            1 -> { val sortDialog = SortSugarDialog()
                    val childFragmentManager = fragment.childFragmentManager
                    sortDialog.show(childFragmentManager, SortSugarDialog::class.java.simpleName) }
            // The posted step is not the click index: 2→0, 3→2, 4→1. Each step runs on the main
            // thread about 700 ms after a() returns.
            2 -> { fragment.queue.a()
                    Handler(Looper.getMainLooper()).postDelayed(HistoryStepRunnable(fragment, 0), 700) }
            3 -> { fragment.queue.a()
                    Handler(Looper.getMainLooper()).postDelayed(HistoryStepRunnable(fragment, 2), 700) }
            4 -> { fragment.queue.a()
                    Handler(Looper.getMainLooper()).postDelayed(HistoryStepRunnable(fragment, 1), 700) }
            // The flag is written before a() is called, so it is stored even if a() throws.
            5 -> { SharedPrefsUtils.putBoolean(fragment.getSharePref(), "show_tutorial_history_sugar", true)
                    fragment.queue.a() }
            else -> { SharedPrefsUtils.putBoolean(fragment.getSharePref(), "show_tutorial_history_sugar", true)
                    fragment.queue.a() }
        } } }
