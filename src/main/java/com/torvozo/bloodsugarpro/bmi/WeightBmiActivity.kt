/*
 * Hosts a weight/BMI screen with two tabs in a pager and drives it through the shared
 * TrackViewBmiModel. On setup, the saved order type and its date range are read from preferences
 * and published to the view model. The view model's query and order values are each handed to a
 * new WeightBmiAction, with codes 3 and 4. The mode arrows use codes 1 and 2. A ModeChangeEvent
 * refreshes the age label and then asks the model to refresh its order.
 */
package com.torvozo.bloodsugarpro.bmi

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import app.binding.ListItemBinding
import app.binding.WeightBmiBinding
import app.bloodsugar.detail.CollectionUtils
import app.constants2.IntListPresets
import app.di.HiltActivityBase
import extensions.gone
import extensions.setClickListener
import app.model.ModeChangeEvent
import app.order.BmiOrder
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import app.ui2.TabFragmentAdapter
import app.ui.handlers.ClickDispatcher
import tellavia.WeightBmiAction
import app.util2.DateUtils
import com.blood.sugar.diabetes.tracker.R
import com.google.android.material.tabs.TabLayoutMediator
import com.torvozo.bloodsugarpro.bmi.viewmodels.TrackViewBmiModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeightBmiActivity : HiltActivityBase<WeightBmiBinding>(9) {

    val viewModel by viewModels<TrackViewBmiModel>()
    lateinit var sharePref: SharedPrefs


    /**
     * Needs sharePref to be initialized and to be a SharedPrefStore; otherwise the lateinit access
     * or the cast throws.
     */
    private fun updateAgeLabel() {
        val ageStr = getString(R.string.label_str68_age)
        val isAdult = (sharePref as SharedPrefStore).isOver20YearsOld()
        val ageGroupStr = getString(
            if (isAdult) R.string.label_str68_over_20 else R.string.label_str68_
        )

        // Shown as "<age label>: <group label>", with the group text chosen by the over-20 flag.
        binding.tvPickMode.text = "$ageStr: $ageGroupStr"
    }


    override fun createBinding(): WeightBmiBinding {
        return WeightBmiBinding.inflate(layoutInflater)
    }

    override fun createBannerBinding(): ListItemBinding {
        return binding.layoutAd
    }

    override fun isBloodPressureTracker(): Boolean {
        return true
    }

    override fun setupViews() {
        // A new WeightBmiAction is built for every emitted value rather than reused.
        viewModel.mutableQuery.observe(this) {
            WeightBmiAction(this, 3).invoke(it)
        }
        viewModel.mutableOrder.observe(this) {
            WeightBmiAction(this, 4).invoke(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is only hidden here. Nothing in this class shows it again if VIP status is
        // later lost.
        if ((sharePref as SharedPrefStore).isVip()) {
            binding.layoutAd.root.gone()
        }
    }

    override fun onPostInit() {
        binding.rlGroupTimePick.setOnClickListener(ClickDispatcher(12, this))
        binding.btnBack.setClickListener { finish() }
        binding.ivDropMode.setClickListener(WeightBmiAction(this, 1))

        binding.ivUpMode.setClickListener(WeightBmiAction(this, 2))
    }

    lateinit var tabTitles: ArrayList<String>
    /**
     * Both ranges are computed once when the activity object is created, so they stay fixed even
     * if the week or month rolls over while the screen is open.
     */
    val customRange: Pair<Long, Long> = DateUtils.getCurrentWeekRange()
    val defaultRange: Pair<Long, Long> = DateUtils.getCurrentMonthRange()

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onChangeModeEvent(event: ModeChangeEvent) {
        updateAgeLabel()

        TrackViewBmiModel.refreshOrder(viewModel)
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        applyWindowStyle(R.color.primary34, true)

        // Restore the saved order type and its date range
        val order = BmiOrder()
        val preferences = (viewModel.sharePref as SharedPrefStore).preferences
        // If nothing is stored, type 2 is used, which selects the current month range.
        val type = preferences.getInt("order_weight_bmi", 2)
        order.type = type
        // Example: type 1 gives a 0..0 range and type 3 the current week. Any other value, such as
        // 4, reads the saved custom range, whose end defaults to the current time.
        when (type) {
            1 -> {
                order.start = 0L
                order.end = 0L
            }
            2 -> {
                order.start = DateUtils.getCurrentMonthRange().first
                order.end = DateUtils.getCurrentMonthRange().second
            }
            3 -> {
                order.start = DateUtils.getCurrentWeekRange().first
                order.end = DateUtils.getCurrentWeekRange().second
            }
            else -> {
                order.start = preferences.getLong("heart_start_bmi", 0L)
                order.end = preferences.getLong("heart_end_bmi", System.currentTimeMillis())
            }
        }
        // Publishing the order here reaches every observer of mutableOrder, including the one
        // registered in setupViews.
        viewModel.mutableOrder.value = order

        tabTitles = CollectionUtils.toArrayList(
            getString(R.string.label_str68_tracker),
            getString(R.string.label_str68_label_str68_history)
        )
        viewPagerAdapter =
            TabFragmentAdapter(supportFragmentManager, lifecycle, IntListPresets.eightAndNine)
        binding.vpData.adapter = viewPagerAdapter

        TabLayoutMediator(
            binding.tabSelector,
            binding.vpData
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Must run after attach() so the tab views exist. The TabLayout's first child is the strip
        // that holds one view per tab, and each tab gets the same dpToPx margin on all four sides.
        for (i in 0 until binding.tabSelector.tabCount) {
            val tab = (binding.tabSelector.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                CollectionUtils.dpToPx(this), CollectionUtils.dpToPx(this),
                CollectionUtils.dpToPx(this), CollectionUtils.dpToPx(this)
            )
            tab.requestLayout()
        }
        // With only two tab titles, a limit of 2 keeps both pages alive instead of recreating them
        // on swipe.
        binding.vpData.setOffscreenPageLimit(2)
        // Bảo đảm text hiện đúng khi vào app
        updateAgeLabel()
    }

    private lateinit var viewPagerAdapter: TabFragmentAdapter

    /** The names the dispatchers (tellavia, RangeSelectCallback) read. */
    fun getSharedPrefs(): SharedPrefs = sharePref

    /**
     * Lets outside callers refresh the age label without accessing the private method.
     */
    fun updateAgeMode() = updateAgeLabel()

    companion object {
        const val defaultIndex: Int = 0
        const val DEFAULT_TAB: Int = 0
        const val DEFAULT_POSITION: Int = 0
        const val DEFAULT_MODE: Int = 0
        const val DEFAULT_FLAG: Int = 0
        const val DEFAULT_VALUE: Int = 0
    }
}
