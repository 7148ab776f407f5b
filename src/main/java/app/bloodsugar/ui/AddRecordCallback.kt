/*
 * Turns one integer actionId into one behavior, so the same class can act as a click handler, a
 * LiveData observer or a loading callback for a ChartController. invoke casts its argument by
 * action: 0 to 2 expect a View, 3 and 4 a list, 5 chart data, 6 a record, and every other id a
 * Boolean. A wrong argument type therefore throws ClassCastException. The reward choice made here
 * reaches ShowRewardAdCoroutine through fragment.rewardChartIndex.
 */
package app.bloodsugar.ui

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run

import app.ui.dialog.LoadingDialogFragment
import app.viewmodel.AdViewModel as AdUtils
import bloodsugar.range.BloodSugarRanges
import app.bloodsugar.model.AddRecordItem
import records.BloodSugar
import records.BloodSugarType
import model.ChartData
import extensions.showToastResource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddRecordCallback(private val fragment: ChartController, private val actionId: Int) :
    (Any?) -> Unit {

    fun onClick(view: View) {
        // The view argument is not used. Id 0 finishes the activity, 1 sets rewardChartIndex to 0
        // (the line chart), and any other id, for example 2, sets it to 1 (the pie chart) before
        // the same interstitial load.
        when (actionId) {
            0 -> fragment.requireActivity().finish()


            1 -> {
                fragment.rewardChartIndex = 0
                // Touches the lazily created view model before the ad is requested.
                fragment.viewModel
                AdUtils.loadInterstitialAd(fragment.rewardHelper)
            }
            else -> {
                fragment.rewardChartIndex = 1
                fragment.viewModel
                AdUtils.loadInterstitialAd(fragment.rewardHelper)
            }
        }
    }

    fun onLoadingChanged(isLoading: Boolean) {
        when (actionId) {

            // Id 7 shows a failure toast and clears the reward flags only on true; false does
            // nothing.
            7 -> {
                if (isLoading) {
                    fragment.showToastResource(R.string.label_str68_cannot_load_ad)
                    fragment.viewModel.clearRewardFlags()
                }
            }

            // For id 8 the flag becomes shouldShow in ShowRewardAdCoroutine, so false launches a
            // coroutine that does nothing.
            8 -> fragment.lifecycleScope.launch(block = ShowRewardAdCoroutine(isLoading, fragment))
            else -> {
                // Any other id shows a new LoadingDialogFragment on true and asks the view model
                // to dismiss loading on false.
                if (isLoading) {
                    LoadingDialogFragment().show(
                        fragment.childFragmentManager,
                        LoadingDialogFragment::class.java.simpleName
                    )
                } else {
                    fragment.viewModel.dismissLoading()
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                onClick(p1 as View)
            }
            1 -> {
                onClick(p1 as View)
            }
            2 -> {
                onClick(p1 as View)
            }
            3 -> {
                onTypesReceived(p1 as List<*>?)

            }
            4 -> {
                onTypesReceived(p1 as List<*>?)

            }
            // launchWhenStarted holds the chart update until the fragment is at least STARTED.
            5 -> fragment.lifecycleScope.launchWhenStarted(ShowChartCoroutine(fragment, p1 as ChartData?))
            6 -> {
                // A null record is ignored, and a non-null one is processed on the IO dispatcher.
                val record: BloodSugar? = p1 as BloodSugar?
                if (record != null) {
                    fragment.lifecycleScope.launch(Dispatchers.IO) { ComputeBloodSugarCoroutine(fragment, record).invoke() }
                }
            }
            7 -> {
                onLoadingChanged(p1 as Boolean)

            }
            8 -> {
                onLoadingChanged(p1 as Boolean)

            }
            else -> {
                onLoadingChanged(p1 as Boolean)

            }
        }
    }

    fun onTypesReceived(list: List<*>?) {
        // Only id 3 updates the type picker. Any other id, in practice 4 from invoke, hands the
        // list to SummaryUpdateLambda once the fragment is started.
        when (actionId) {


            3 ->  {

                val textView: SizeTextView16Run = fragment.binding.typeText
                val adapter = fragment.chartStyleLazy.value as bloodsugar.adapter.BloodSugarTypeAdapter

                // The adapter list always starts with AddRecordItem, so position 0 is the
                // all-types entry; a null list throws at list!!.
                val types = ArrayList<Any?>().apply {
                    add(AddRecordItem)
                    addAll(list!!)
                }
                adapter.setBloodSugarTypes(types as List<app.model.AppModel>)

                val selectedType = fragment.viewModel.bloodSugarType
                // A selection that is not AddRecordItem must be a BloodSugarType, or the cast
                // throws.
                val text = if (selectedType is AddRecordItem) {
                    textView.context.getString(R.string.label_str68_all_type)
                } else {
                    val context = fragment.requireContext()
                    BloodSugarRanges.getTypeName(
                        context,
                        selectedType as BloodSugarType
                    )
                }
                textView.text = text
                textView.isEnabled = true
            }

            else -> fragment.lifecycleScope.launchWhenStarted { SummaryUpdateLambda(fragment, list, null).p(Unit) }
        }
    }
}
