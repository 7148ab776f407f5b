/*
 * Shows heart-rate tracking. The screen builds its view binding by hand and fills the time-range
 * and mode labels from saved preferences. It then copies the mode and filter into the view model,
 * loads data and sets up a two-tab pager. Clicks open a bottom sheet or switch the filter between
 * 998 and 999. EventBus subscribers reload data or relabel the screen when other screens post
 * events. Preferences are read both from the injected sharePref and from viewModel.sharePref.
 */
package com.torvozo.bloodsugarpro.heartrate.activities

import app.ui2.TabFragmentAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.di.HiltActivityBase
import com.blood.sugar.diabetes.tracker.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel
import app.constants2.IntListPresets
import dagger.hilt.android.AndroidEntryPoint
import app.binding.HeartRateBinding3
import app.binding.ListItemBinding
import app.model.FlagCount
import app.model.HeartRateRecordEvent
import app.model.ValueHolder
import extensions.hide
import extensions.setSafeClickListener
import heartrate.LoadMode
import app.common.dpToPx
import kotlin.collections.arrayListOf as toArrayList
import javax.inject.Inject
import modepick.ModePickEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.SharedPrefs
import util.AppUtils

@AndroidEntryPoint
class TrackerHeartRateActivity :
    HiltActivityBase<HeartRateBinding3>(14) {

    /**
     * Each required child is looked up in turn. The first one that is missing makes run exit early
     * while id still holds that view's id, so the exception below names the missing view. Views
     * whose result is discarded are only checked for presence.
     */
    override fun createBinding(): HeartRateBinding3 {
        val view = layoutInflater.inflate(R.layout.activity_tracker_heart_rate, null, false)
        // Resource id of the view being looked up, reported if it is missing
        var id = R.id.btn_back
        run {
            val btnBack = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.frame_full_screen
            val frameFullScreen = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.img_back
            ViewBindings.findChildViewById<RotationImageView>(view, id) ?: return@run
            id = R.id.ivDrop
            val ivDrop = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivDropMode
            val ivDropMode = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ivUpMode
            val ivUpMode = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.layout_ad
            val layoutAdView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The ad placeholder is bound as its own ListItemBinding, which createBannerBinding
            // hands back later.
            val layoutAd = ListItemBinding.bind(layoutAdView)
            id = R.id.layout_title
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.none
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.rlGroupModePick
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.rlGroupTimePick
            val rlGroupTimePick = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.tabSelector
            val tabSelector = ViewBindings.findChildViewById<TabLayout>(view, id) ?: return@run
            id = R.id.tvPick
            val tvPick = ViewBindings.findChildViewById<SizeTextView14Run>(view, id) ?: return@run
            id = R.id.tvPickMode
            val tvPickMode = ViewBindings.findChildViewById<SizeTextView14Run>(view, id) ?: return@run
            id = R.id.tvTitle
            ViewBindings.findChildViewById<SizeTextView20>(view, id) ?: return@run
            id = R.id.vpData
            val vpData = ViewBindings.findChildViewById<ViewPager2>(view, id) ?: return@run
            // This return leaves createBinding itself, not only the run block, so the throw below
            // is reached only when a lookup failed.
            return HeartRateBinding3(
                view as ConstraintLayout, btnBack, frameFullScreen, ivDrop, ivDropMode, ivUpMode,
                layoutAd, rlGroupTimePick, tabSelector, tvPick, tvPickMode, vpData
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * This reuses the ad layout from the main binding, so it can only be called once binding has
     * been created.
     */
    override fun createBannerBinding(): ListItemBinding {
        return binding.layoutAd
    }

    override fun isBloodPressureTracker(): Boolean {
        return true
    }

    @Inject
    lateinit var sharePref: SharedPrefs

    var tabTitles: ArrayList<String>? = null
    val viewModel: TrackerHomeViewModel by viewModels()
    lateinit var viewPagerAdapter: TabFragmentAdapter

    @SuppressLint("SetTextI18n")
    fun updateLabels() {
        // Legacy mode 0 shows a custom range built from the saved start and end times, and a date
        // that fails to format shows as empty text. Mode 1 shows all time and mode 2 shows this
        // month. Any other value, for example 5, falls to this week.
        binding.tvPick.text = when (sharePref.getHeartModeFilerLegacy()) {
            0 -> {
                getString(
                    R.string.label_str68_format_from_to,
                    AppUtils.formatDate(sharePref.getHeartStartTime()) ?: "",
                    AppUtils.formatDate(sharePref.getHeartEndTime()) ?: ""
                )
            }
            1 -> {
                getString(R.string.label_str68_all_time)
            }
            2 -> {
                getString(R.string.label_str68_this_month)
            }
            else -> {
                getString(R.string.label_str68_this_week)
            }
        }
        // Only filter 999 reads as exercise. Every other value, 998 included, shows resting.
        binding.tvPickMode.text = if (sharePref.getHeartModeFilter() == 999) {
            getString(R.string.label_str68_exercise)
        } else {
            getString(R.string.label_str68_resting)
        }
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        applyWindowStyle(R.color.color_heart_rate, true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        updateLabels()

        // The view model gets its mode and filter from the same preferences before loading, so its
        // first queries match the labels just drawn.
        val prefs = viewModel.sharePref
        viewModel.heartMode = prefs.getHeartModeFilerLegacy()
        viewModel.heartFilter = prefs.getHeartModeFilter()

        viewModel.loadRecords()
        viewModel.loadOrder(LoadMode.INITIAL)
        // The titles list has two entries, so the tab mediator below can label positions 0 and 1
        // only.
        tabTitles = toArrayList(
            getString(R.string.label_str68_tracker),
            getString(R.string.label_str68_label_str68_history),
        )

        viewPagerAdapter = TabFragmentAdapter(
            supportFragmentManager, this.lifecycle, IntListPresets.getZeroAndOne()
        )

        binding.vpData.apply {
            adapter = viewPagerAdapter
        }

        TabLayoutMediator(binding.tabSelector, binding.vpData) { tab, position ->
            tab.text = tabTitles?.get(position)
        }.attach()

        // The TabLayout's first child is the strip that holds the tab views. Each tab gets the
        // dpToPx() margin on all four sides and is laid out again.
        for (i in 0 until binding.tabSelector.tabCount) {
            val tabView = (binding.tabSelector.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                this.dpToPx(), this.dpToPx(), this.dpToPx(), this.dpToPx()
            )
            tabView.requestLayout()
        }


        // With a limit of 2, the pages on either side of the current one stay created, so both
        // tabs are kept alive.
        binding.vpData.offscreenPageLimit = 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onPostInit() {


        binding.btnBack.setSafeClickListener { onBackPressed() }

        // This uses a plain click listener, unlike the safe listeners on the other controls.
        binding.rlGroupTimePick.setOnClickListener {
            HeartRateBottomSheet().show(supportFragmentManager, null)
        }
        binding.ivUpMode.setSafeClickListener {
            toggleHeartRateMode()
        }
        binding.ivDropMode.setSafeClickListener {
            toggleHeartRateMode()
        }
    }

    /**
     * Any filter other than 998, such as 999 or an unset value, switches to 998 and resting. Only
     * 998 switches to 999 and exercise. The label is set here directly, not through updateLabels.
     */
    fun toggleHeartRateMode() {
        if (viewModel.heartFilter != 998) {
            viewModel.setHeartFilter(998)
            binding.tvPickMode.text = getString(R.string.label_str68_resting)
        } else {
            viewModel.setHeartFilter(999)
            binding.tvPickMode.text = getString(R.string.label_str68_exercise)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bloodPressureData: ValueHolder) {
        viewModel.loadOrder(LoadMode.REFRESH)
        viewModel.loadRecords()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModePickEvent(modePick: ModePickEvent) {
        updateLabels()
        val prefs = viewModel.sharePref
        viewModel.heartMode = prefs.getHeartModeFilerLegacy()
        viewModel.heartFilter = prefs.getHeartModeFilter()
        viewModel.loadRecords()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewRecordHeartRate(newHeartRate: FlagCount) {
        if (!newHeartRate.enabled) {
            if (newHeartRate.count == 999) {
                viewModel.setHeartFilter(999)
                binding.tvPickMode.text = getString(R.string.label_str68_exercise)
            } else {
                viewModel.setHeartFilter(998)
                binding.tvPickMode.text = getString(R.string.label_str68_resting)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordHeartEvent(record: HeartRateRecordEvent) {
        viewModel.loadRecords()
    }

    override fun onResume() {
        super.onResume()
        // VIP users get the ad container hidden each time the screen resumes.
        if (sharePref.isVip) {
            binding.layoutAd.root.hide()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val DEFAULT_POSITION = 0
    }
}
