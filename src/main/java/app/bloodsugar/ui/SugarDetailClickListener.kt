/*
 * Dispatches clicks on DetailBloodSugarFragment by a fixed index. Indices 0 to 6 act on the shown
 * reading: edit it, run DetailClickCoroutine, show the delete dialog, exit the activity, show the
 * note dialog, open advice, or schedule its reminder. Indices 7 to 15 advance tutorialQueue and
 * post AnalysisStepRunnable steps. Index 16 and above work on tutorialSequence for the chart
 * tutorial.
 */
package app.bloodsugar.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.torvozo.bloodsugarpro.bloodsugar.activities.BloodSugarActivity
import app.bloodsugar.chart.ScheduleReminder
import app.dialog.file.DeleteFileDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import factory.AdviceIntentFactory as ScreenFactory
import extensions.BooleanPreferenceWriter as SharedPrefsUtils
import androidx.lifecycle.lifecycleScope

class SugarDetailClickListener(val fragment: DetailBloodSugarFragment, val index: Int) : View.OnClickListener {
    /**
     * Nothing happens while valueLiveData is empty. bundleOf throws IllegalArgumentException at
     * runtime if BloodSugar is neither Parcelable nor Serializable.
     */
    override fun onClick(view: View?) { when (index) { 0 -> { val value = fragment.viewModel.valueLiveData.value
                    if (value != null) {
                        val activity = fragment.requireActivity() as BloodSugarActivity
                        val addBloodSugarFragment = AddBloodSugarFragment()
                        addBloodSugarFragment.arguments = bundleOf(Pair("arg_blood_sugar", value))
                        activity.showFragment(addBloodSugarFragment)
                    } }
            // launchWhenStarted keeps the coroutine suspended until the fragment's lifecycle is at
            // least STARTED.
            1 -> { fragment.lifecycleScope.launchWhenStarted(DetailClickCoroutine(fragment)) }
            2 -> { val deleteFileDialog = DeleteFileDialog()
                    val childFragmentManager = fragment.childFragmentManager
                    deleteFileDialog.show(childFragmentManager, DeleteFileDialog::class.simpleName) }
            3 -> { val activity = fragment.requireActivity()
                    (activity as BloodSugarActivity).exitActivity() }
            // noteLiveData must hold a BloodSugarType or null, since any other type fails the
            // cast. When it is null, the elvis return ends the click with no dialog shown.
            4 -> { val dialog = ScreenFactory.createDialog(fragment.viewModel.noteLiveData.value as model.BloodSugarType? ?: return)
                    val childFragmentManager = fragment.childFragmentManager
                    dialog.show(childFragmentManager, null) }
            5 -> { fragment.openAdviceScreen() }
            6 -> { val sugarReminder = fragment.viewModel.detailRef.value as app.reminder3.Reminder?
                    if (sugarReminder != null) {
                        val model = fragment.viewModel
                        // The call runs on the IO dispatcher in viewModelScope, so it is tied to
                        // the view model's lifetime rather than the fragment's.
                        model.viewModelScope.launch(Dispatchers.IO) { model.ScheduleReminder(sugarReminder) } } }
            7 -> { fragment.tutorialQueue.a()
                    // For indices 7 to 11 the posted step differs from the click index: 7→7, 8→2,
                    // 9→1, 10→8, 11→0. Each step runs about 700 ms after a() returns.
                    Handler(Looper.getMainLooper()).postDelayed(AnalysisStepRunnable(fragment, 7), 700) }
            8 -> { fragment.tutorialQueue.a()
                    Handler(Looper.getMainLooper()).postDelayed(AnalysisStepRunnable(fragment, 2), 700) }
            9 -> { fragment.tutorialQueue.a()
                    Handler(Looper.getMainLooper()).postDelayed(AnalysisStepRunnable(fragment, 1), 700) }
            10 -> { fragment.tutorialQueue.a()
                    Handler(Looper.getMainLooper()).postDelayed(AnalysisStepRunnable(fragment, 8), 700) }
            11 -> { fragment.tutorialQueue.a()
                    Handler(Looper.getMainLooper()).postDelayed(AnalysisStepRunnable(fragment, 0), 700) }
            12 -> { fragment.tutorialQueue.a()
                    // Indices 12 and 13 first post step 5 or 3 to the scroll view, which runs on
                    // the UI thread's next pass. The delayed step 6 or 4 follows it.
                    fragment.binding.nestedScrollView.post(AnalysisStepRunnable(fragment, 5))
                    Handler(Looper.getMainLooper()).postDelayed(AnalysisStepRunnable(fragment, 6), 700) }
            13 -> { fragment.tutorialQueue.a()
                    fragment.binding.nestedScrollView.post(AnalysisStepRunnable(fragment, 3))
                    Handler(Looper.getMainLooper()).postDelayed(AnalysisStepRunnable(fragment, 4), 700) }
            // Indices 14 and 15 end the detail tutorial the same way: the flag is written before
            // a() is called.
            14 -> { SharedPrefsUtils.putBoolean(fragment.sharePref, "show_tutorial_detail_sugar", true)
                    fragment.tutorialQueue.a() }
            15 -> { SharedPrefsUtils.putBoolean(fragment.sharePref, "show_tutorial_detail_sugar", true)
                    fragment.tutorialQueue.a() }
            // The chart tutorial uses tutorialSequence, not tutorialQueue, and posts step 9 after
            // 700 ms.
            16 -> { fragment.tutorialSequence.a()
                    Handler(Looper.getMainLooper()).postDelayed(AnalysisStepRunnable(fragment, 9), 700) }
            // Index 17 and the else branch do the same thing, so any index of 18 or more, or a
            // negative one, also completes the chart tutorial.
            17 -> { fragment.sharePref.completeChartTutorial()
                    fragment.tutorialSequence.a() }
            else -> { fragment.sharePref.completeChartTutorial()
                    fragment.tutorialSequence.a() }
        } } }
