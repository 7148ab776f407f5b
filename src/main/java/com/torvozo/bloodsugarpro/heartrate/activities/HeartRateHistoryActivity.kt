/*
 * Shows the stored heart rate history as a list and lets the user filter it by date range and
 * mode, sort it, select records, share them and delete them. onCreateContent builds the
 * HeartRateAdapter from the saved mode, age and gender. The click listeners and the callbacks from
 * SelectionPopup and ConfirmDialog send user actions to HeartRateViewModel. The LiveData observers
 * push the view model's results back into the adapter, the tool bar and the header. The listeners
 * and observers use heartAdapter, a lateinit, so they depend on onCreateContent having set it
 * first.
 */
package com.torvozo.bloodsugarpro.heartrate.activities

import adapters.HeartRateAdapter
import ads.HeartRateItem
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.o_2
import androidx.lifecycle.v_2
import base.BaseActivity
import bmi.BmiInfo
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.App
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityHeartRateHistoryBinding
import databinding.LayoutAdBinding
import dialog.ConfirmDialog
import events.RecordHeartEvent
import extensions.gone
import extensions.setClickThrottle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.SelectionPopup
import prefs.SharePref
import tracking.ScreenTracker
import javax.inject.Inject

@AndroidEntryPoint
class HeartRateHistoryActivity :
    BaseActivity<ActivityHeartRateHistoryBinding>(),
    SelectionPopup.SelectionListener, ConfirmDialog.SubmitListener {

    private val viewModel: HeartRateViewModel by viewModels()
    private lateinit var heartAdapter: HeartRateAdapter
    @Inject
    lateinit var sharePref: SharePref

    /**
     * Read once in onCreateContent and handed to the adapter when it is built, so later changes to
     * the age or gender show only after the activity is created again.
     */
    private lateinit var bmiInfo: BmiInfo

    override fun getAdBinding(): LayoutAdBinding = binding.layoutAd

    override fun createBinding(): ActivityHeartRateHistoryBinding =
        ActivityHeartRateHistoryBinding.inflate(layoutInflater)

    override fun isEdgeToEdge(): Boolean = true

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.color_heart_rate, true)

        ScreenTracker.track(this, "HeartRateHistory")
        updateHeaderText()

        // Both flags are reset before any history data arrives.
        viewModel.setShowEmpty(false)
        viewModel.setLoading(false)

        bmiInfo = sharePref.getBmiInfo()

        heartAdapter = HeartRateAdapter(
            sharePref.getMode(),
            bmiInfo.age,
            bmiInfo.gender
        ).apply {
            // Keeps the select-all checkbox in step with the adapter's own selection state.
            onSelectAllChanged = { isAllSelected: Boolean ->
                binding.btnSelectAll.isChecked = isAllSelected
            }
            onItemClick = { record, position ->
                HeartRateDetailsActivity.start(
                    this@HeartRateHistoryActivity,
                    record, position
                )
            }
            // Only a selection writes selectedRecord. Deselecting leaves the previous record
            // stored, and onSelectionSubmitted later reads that value.
            onSelectedChanged = { record, isSelected ->
                if (isSelected) viewModel.selectedRecord = record
            }
        }

        binding.rcvHistory.adapter = heartAdapter
    }

    override fun onSetupListeners() {
        binding.rlGroupTimePick.setOnClickListener { SelectionPopup(this, this).show(it) }
        binding.ivUpMode.setClickThrottle { toggleMode() }
        binding.ivDropMode.setClickThrottle { toggleMode() }
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Tapping the surrounding frame forwards to the checkbox, so both paths run the same click
        // handling.
        binding.frameSelected.setOnClickListener { binding.btnSelectAll.performClick() }
        // Passes every item the adapter holds, not only the selected ones.
        binding.btnShare.setOnClickListener { viewModel.shareRecords(this, heartAdapter.getItems()) }
        binding.btnDelete.setOnClickListener { ConfirmDialog(this, this).show() }
        binding.btnSort.setOnClickListener { viewModel.toggleSort() }
    }

    override fun observeData() {
        // When native ads exist and the list already contains a HeartRateItem, the list is only
        // redrawn. If no such item is present, the view model's empty state is cleared instead.
        // With no ads, the list is simply redrawn.
        App.getInstance().nativeManager.adsLoaded.observe(this) {
            if (App.getInstance().nativeManager.nativeAds.isNotEmpty()) {
                if (heartAdapter.listData.any { it is HeartRateItem }) {
                    heartAdapter.notifyDataSetChanged()
                } else {
                    viewModel.clearEmptyState()
                }
            } else {
                heartAdapter.notifyDataSetChanged()
            }
        }

        viewModel.historyData.observe(this) { heartAdapter.setData(it) }
        viewModel.selectionMode.observe(this) { binding.layoutTool.isVisible = it }
        viewModel.filterChanged.observe(this) { updateHeaderText() }
        viewModel.selectionMode.observe(this) { heartAdapter.notifyDataSetChanged() }
    }

    // 998 is the resting mode, 999 the exercise mode
    private fun toggleMode() {
        // Any mode other than 998, such as 999 or an unset 0, switches to 998. Only a mode of
        // exactly 998 switches to 999.
        if (viewModel.mode != 998) {
            viewModel.setMode(998)
            binding.tvPickMode.text = getString(R.string.label_str68_resting)
        } else {
            viewModel.setMode(999)
            binding.tvPickMode.text = getString(R.string.label_str68_exercise)
        }
    }

    private fun updateHeaderText() {
        // 0 shows the custom from–to range and falls back to empty text for a missing date. 1
        // means all time and 2 this month. Any other value, such as 3 or -1, shows this week.
        when (sharePref.getDateRangeType()) {
            0 -> binding.tvPick.text = getString(
                R.string.label_str68_format_from_to,
                v_2.d(sharePref.getFromDate()) ?: "",
                v_2.d(sharePref.getToDate()) ?: ""
            )

            1 -> binding.tvPick.text = getString(R.string.label_str68_all_time)
            2 -> binding.tvPick.text = getString(R.string.label_str68_this_month)
            else -> binding.tvPick.text = getString(R.string.label_str68_this_week)
        }
        // The label comes from the stored preference, not from viewModel.mode, so it shows
        // whatever mode was last saved.
        binding.tvPickMode.text = if (sharePref.getMode() == 999)
            getString(R.string.label_str68_exercise) else
            getString(R.string.label_str68_resting)

        // only makes sure the view model has been created
        viewModel
        o_2.c(binding.tvPick)
    }

    override fun onSelectionChanged(position: Int, isSelected: Boolean) {
        viewModel.updateSelection(position, isSelected)
    }

    /**
     * ConfirmDialog submit: when a record has been selected, only that record is passed on.
     * Otherwise every item currently in the adapter is passed.
     */
    override fun onSelectionSubmitted() {
        val resumePosition = viewModel.selectedRecord
        viewModel.loadRecords(
            if (resumePosition == null) heartAdapter.getItems() else listOf(resumePosition),
            false
        )
    }

    /**
     * Delivered on the main thread by EventBus, so the view model's loading state is changed from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordHeartEvent(event: RecordHeartEvent) {
        viewModel.setLoading(false)
    }

    override fun onResume() {
        super.onResume()
        if (sharePref.shouldShowAd()) {
            binding.layoutAd.root.gone()
        }
    }
}
