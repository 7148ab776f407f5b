/*
 * Runs a one-argument callback whose branch is fixed by mode when it is built. Mode 0 finishes the
 * tracker activity when it is in select mode and otherwise passes the fragment to i0_2.C. Mode 1
 * asks the fragment to dispatch its items. Modes 2 and 3 react to a new list, and any other mode
 * refreshes the selection views. Only modes 2 and 3 read the argument, and they cast it to a list,
 * which throws if it is not one.
 */
package app.bloodsugar.ui

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bloodsugar.chart.SortAndFilterReadingsJob
import com.google.android.gms.internal.play_billing.i0_2
import com.torvozo.bloodsugarpro.bloodsugar.TrackerBloodSugarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class BloodSugarListHandler(
  private val fragment: SelectedSugarFragment,
  private val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        if ((fragment.requireActivity() as TrackerBloodSugarActivity).isModeSelect) {
          (fragment.requireActivity() as TrackerBloodSugarActivity).finish()
        } else {
          i0_2.C(fragment)
        }
      }
      1 -> fragment.dispatchItems()
      2 -> onListChanged(value as List<*>?)
      3 -> onListChanged(value as List<*>?)
      else -> SelectedSugarFragment.updateSelectionViews(fragment)
    }
  }

  private fun onListChanged(list: List<*>?) {
    when (mode) {
      2 -> {
        val viewModel = fragment.getSugarHistoryViewModel()
        // Mode 2 sorts and filters the readings on the IO dispatcher, launched from the view
        // model's scope rather than the fragment's.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
          SortAndFilterReadingsJob(viewModel, list as List<model.BloodSugar>).run()
        }
      }
      else -> {
        // A null list leaves everything as it was, and an empty one disables Select all.
        list?.let {
          fragment.binding.btnSelectAll.isEnabled = it.isNotEmpty()
          // The count and the share/delete bar follow the ticks of the new list.
          SelectedSugarFragment.updateSelectionViews(fragment)
          // Chart loading runs in the fragment's lifecycle scope, so it is cancelled when that
          // lifecycle is destroyed.
          fragment.lifecycleScope.launch(Dispatchers.IO) {
            LoadChartDataCoroutine(fragment, it).invoke(this)
          }
        }
      }
    }
  }
}
