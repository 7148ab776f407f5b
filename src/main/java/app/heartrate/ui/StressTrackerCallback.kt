/*
 * Serves as one callback object for many roles in the stress tracker fragment: invoke casts its
 * argument according to caseIndex and dispatches. Indexes 0 to 2 are click actions, 3 and 5 react
 * to a Boolean, 4 reacts to a record list, and every other index draws a report chart. All work
 * goes through the fragment's activity, binding, prefs and view model, so the fragment must be
 * attached and its binding built when a callback fires.
 */
package app.heartrate.ui

import android.content.Context
import android.view.View
import app.binding.HeartRateBinding
import ads.NativeViewManager
import ads.template.NativeAdRequester
import app.bloodpressure.task.AppUtils
import app.stress.model.ReportData
import chart.rangebar.RangeBarEntry
import com.torvozo.bloodsugarpro.common.baseapp.custom.chart.RangeBarChart
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel
import com.torvozo.bloodsugarpro.stress.StressActivity
import kotlin.jvm.internal.Lambda

// Shared click and observer callback for the fragment; caseIndex selects the action.
class StressTrackerCallback(
    val fragment: StressTrackerFragment,
    val caseIndex: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Indexes 0 and 1 both request camera permission; any other index calls onResultFragment with
     * nulls. The host must be a StressActivity or the cast throws.
     */
    fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val activity = fragment.requireActivity()
                (activity as StressActivity).requestCameraPermission()
            }
            1 -> {
                val activity = fragment.requireActivity()
                (activity as StressActivity).requestCameraPermission()
            }
            else -> {
                val activity = fragment.requireActivity()
                (activity as StressActivity).onResultFragment(null, null)
            }
        }
    }

    /**
     * For index 3 the flag is ignored: each native item is hidden when prefs say native ads are
     * hidden and shown otherwise, and a null list does nothing. Other indexes show frame on true
     * and hide it (8 is View.GONE) on false or null.
     */
    fun onVisibilityChanged(b: Boolean?) {

        when (caseIndex) {
            3 -> {
                val l = StressTrackerFragment.DEFAULT_FLAG
                fragment.nativeItems?.forEach { if (fragment.prefs.isHiddenNativeAds()) (it as NativeAdRequester).hide() else NativeViewManager.getInstance().show(it as NativeAdRequester) }
            }

            else -> (fragment.binding as HeartRateBinding).frame.setVisibility(
                if (b == true) View.VISIBLE
                else 8
            )
        }
    }

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0, 1, 2 -> onClick(p1 as View)
            3 -> onVisibilityChanged(p1 as Boolean?)
            4 -> {
                val list = p1 as ArrayList<*>
                val l = StressTrackerFragment.DEFAULT_FLAG
                val model: HeartRateViewModel = fragment.getHeartRateViewModel()
                val context: Context = fragment.requireContext()

                // The export runs on every emission, including an empty list, before the views are
                // switched.
                model.exportRecords(context)
                // An empty list shows scrollView and titleText and hides sectionLayout; a
                // non-empty one does the opposite.
                if (list.isEmpty()) {
                    val emptyView = (fragment.binding as HeartRateBinding).scrollView
                    emptyView.setVisibility(View.VISIBLE)
                    val dataView = (fragment.binding as HeartRateBinding).sectionLayout
                    dataView.setVisibility(View.GONE)
                    val noRecordView =
                        (fragment.binding as HeartRateBinding).titleText
                    noRecordView.setVisibility(View.VISIBLE)
                } else {
                    val emptyView2 = (fragment.binding as HeartRateBinding).scrollView
                    emptyView2.setVisibility(View.GONE)
                    val dataView2 = (fragment.binding as HeartRateBinding).sectionLayout
                    dataView2.setVisibility(View.VISIBLE)
                    val noRecordView2 =
                        (fragment.binding as HeartRateBinding).titleText
                    noRecordView2.setVisibility(View.GONE)
                }
            }

            5 -> onVisibilityChanged(p1 as Boolean?)
            else -> {
                // Every index not matched above lands here, negatives included; a null report is
                // ignored, and the list casts are unchecked, so element types are not verified at
                // this point.
                val report = p1 as ReportData?
                if (report != null) {
                    val chart: RangeBarChart =
                        (fragment.binding as HeartRateBinding).rangeChart
                    AppUtils.setupRangeBarChart(
                        chart,
                        report.score,
                        report.rows as List<RangeBarEntry>,
                        report.summary as Collection<String>,
                        report.details as Collection<String>,
                        report.notes as List<Int>
                    )
                }
            }
        }
    }
}
