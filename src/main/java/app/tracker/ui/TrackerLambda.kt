/*
 * Implements three tracker-screen callbacks chosen by the function code: 0 passes
 * showInterstitialAd a callback that runs FilterLabelUpdater with code 2, 1 closes the activity,
 * and any other code takes a list of blood sugar types, refreshes the type adapter and sets the
 * type label.
 */
package app.tracker.ui

import android.view.View
import app.binding.BloodSugarBinding
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity
import bloodsugar.range.BloodSugarRanges
import app.bloodsugar.model.AddRecordItem as AllTypeItem
import sugartype.BloodSugarType

class TrackerLambda(
    val activity: TrackerBloodSugarActivity,
    val function: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (function) {
            0 -> {
                p as View

                activity.showInterstitialAd { FilterLabelUpdater(activity, 2).invoke() }
            }
            1 -> {
                p as View

                activity.finish()
            }
            else -> {
                val types = p as List<*>
                val textView = (activity.getViewBinding() as BloodSugarBinding).tvType
                val adapter = activity.typeAdapter

                if (adapter != null) {
                    val d2 = ArrayList<Any?>()
                    // The all-type entry always goes first, ahead of the given types; with a null
                    // typeAdapter the list isn't rebuilt, but the label is still set.
                    d2.add(AllTypeItem)
                    d2.addAll(types)
                    adapter.setBloodSugarTypes(d2 as List<app.model.AppModel>)
                }

                val recordItem = activity.viewModel.bloodSugarType

                // An all-type selection shows the all-type string; any other selection must be a
                // BloodSugarType or the cast throws.
                val label =
                    if (recordItem is AllTypeItem) {
                        textView.context.getString(R.string.label_str68_all_type)
                    } else {
                        BloodSugarRanges.getTypeName(
                            activity,
                            recordItem as BloodSugarType
                        )
                    }
                textView.text = label

                textView.isEnabled = true
            }
        }
    }
}
