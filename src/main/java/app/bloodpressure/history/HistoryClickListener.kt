/*
 * Handles one kind of click on the blood pressure history screen, where the kind is fixed by
 * caseIndex when the listener is built. Cases 0 and 1 open a filter sheet or a sort dialog in the
 * host's child fragment manager. Case 2 writes 0 to four filter preference keys and then raises
 * the view model's filterReset flag. Case 3 marks every record selected and opens a select screen.
 * The remaining cases move through or close the host's tutorialSequence.
 */
package app.bloodpressure.history

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.internal.play_billing.FragmentHelper
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity
import app.dialog.file.FilterSheetFragment
import app.dialog.file.SortDialog
import persist.IntPreferenceWriter
import write.BooleanPreferenceWriter

/**
 * Any caseIndex outside 0..8 takes the else branch, which does the same as case 8.
 */
class HistoryClickListener(
    val host: BloodPressureHistoryFragment,
    val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val newFragment: FilterSheetFragment = FilterSheetFragment()
                val fm = host.childFragmentManager
                newFragment.show(
                    fm,
                    FilterSheetFragment::class.simpleName
                )
            }
            1 -> {
                val newFragment: SortDialog = SortDialog()
                val fm = host.childFragmentManager
                newFragment.show(
                    fm,
                    SortDialog::class.simpleName
                )
            }
            2 -> {
                val model = host.getViewModel()
                val repository = model.filterRepository
                // The "time_filter" key is written through IntPreferenceWriter, while the other
                // three keys go through the store's editor; the cast fails unless preferences is a
                // SharedPrefStore.
                IntPreferenceWriter.putInt(repository.preferences, "time_filter", 0)
                val store = repository.preferences as app.prefs.SharedPrefStore
                store.editor().putInt("body_position", 0).apply()
                store.editor().putInt("hand_filter", 0).apply()
                store.editor().putInt("blood_tag", 0).apply()
                // filterReset is set only after all four keys have been written as 0.
                model.filterReset.value = true
            }
            3 -> {
                val model = host.getViewModel()
                val records = model.records
                val list = records.value
                // A null list skips the marking, but visibleRecords is still assigned that null
                // value.
                if (list != null) {
                    for (item in list) {
                        item.selected = true
                    }
                }
                // visibleRecords gets the same list object as records, whose items are already
                // marked selected.
                model.visibleRecords.value = records.value
                model.selectMode.value = true
                // The activity must be a TrackerBloodPressureActivity, or the cast throws before
                // the fragment is shown.
                FragmentHelper.showFragment(
                    host.requireActivity() as TrackerBloodPressureActivity,
                    BloodPressureSelectFragment(),
                    com.blood.sugar.diabetes.tracker.R.id.frame_full_screen,
                    true,
                    4
                )
            }
            4 -> {
                // Cases 4 to 7 each dismiss the current sequence and, after 700 ms on the main
                // thread, run FancyViewRunnable with steps 2, 1, 3 and 0 respectively.
                host.tutorialSequence.dismiss()
                val handler = Handler(Looper.getMainLooper())
                // A new Handler is made on every click, so two quick clicks queue two delayed
                // runnables.
                handler.postDelayed(FancyViewRunnable(host, 2), 700)
            }
            5 -> {
                host.tutorialSequence.dismiss()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(FancyViewRunnable(host, 1), 700)
            }
            6 -> {
                host.tutorialSequence.dismiss()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(FancyViewRunnable(host, 3), 700)
            }
            7 -> {
                host.tutorialSequence.dismiss()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(FancyViewRunnable(host, 0), 700)
            }
            8 -> {
                // The flag is written as true before the tutorial is dismissed.
                BooleanPreferenceWriter.putBoolean(host.preferences, "show_tutorial_history_blood", true)
                host.tutorialSequence.dismiss()
            }
            else -> {
                BooleanPreferenceWriter.putBoolean(
                    host.preferences,
                    "show_tutorial_history_blood",
                    true
                )
                host.tutorialSequence.dismiss()
            }
        }
    }
}
