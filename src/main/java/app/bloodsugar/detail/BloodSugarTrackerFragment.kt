/*
 * Hosts a two-tab pager whose pages come from TrackerTabs.pages, with titles for a tracker and a
 * history tab. A type adapter is created when the binding is inflated and gets its callbacks once
 * data is ready. Each callback sets the view model's type filter, updates the type label, closes
 * the popup and calls refreshAll. EventBus events, delivered on the main thread, trigger either a
 * chart redraw or a full refresh.
 */
package app.bloodsugar.detail

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.activityViewModels
import app.binding.TrackerBloodSugarBinding
import app.bloodsugar.model.AddRecordItem
import app.datastore.internal.UiCallback
import app.di.FunctionWrapper
import app.ui.handlers.ClickDispatcher
import db.MultiActionClickListener
import app.bloodsugar.model.BloodSugar
import app.bloodsugar.model.BloodSugarType
import app.model.DefaultHolder
import app.model.SugarRecordEvent as RecordSugarEvent
import app.prefs.SharedPrefs
import app.tabs.TrackerTabs
import app.ui2.TabFragmentAdapter
import bloodsugar.adapter.BloodSugarTypeAdapter
import com.blood.sugar.diabetes.tracker.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Tracker screen with a tracker tab and a history tab.
 */
class BloodSugarTrackerFragment : HiltBaseFragment<TrackerBloodSugarBinding>() {

    /**
     * Scoped to the activity, so sibling fragments in the same activity share this instance and
     * its type filter.
     */
    val viewModel: BloodSugarViewModel by activityViewModels()
    @JvmField
    var sharePref: SharedPrefs? = null
    private lateinit var viewPagerAdapter: TabFragmentAdapter
    /**
     * The tab mediator reads this list by tab position, and it holds two titles, so a
     * TrackerTabs.pages with more than two pages would throw IndexOutOfBoundsException.
     */
    private var tabTitles: ArrayList<String>? = null

    /** The type drop-down (its list of types) and the popup showing it. */
    @JvmField
    var sugarPicker: BloodSugarTypeAdapter? = null
    @JvmField
    var timePopup: PopupWindow? = null
    val typeAdapter: BloodSugarTypeAdapter? get() = sugarPicker

    override fun inflateBinding() {
        binding.spinnerType.isEnabled = false
        tabTitles = arrayListOf(getString(R.string.label_str68_tracker), getString(R.string.label_str68_label_str68_history))
        viewPagerAdapter = TabFragmentAdapter(childFragmentManager, lifecycle, TrackerTabs.pages)
        binding.vpData.adapter = viewPagerAdapter
        // Swiping is off, so pages change only through the tab selector.
        binding.vpData.isUserInputEnabled = false
        TabLayoutMediator(binding.tabSelector, binding.vpData) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles!![position]
        }.attach()
        // The TabLayout's first child is its internal strip with one view per tab, and each tab
        // gets the same margin on all four sides.
        repeat(binding.tabSelector.tabCount) {
            val tabView: View = (binding.tabSelector.getChildAt(0) as ViewGroup).getChildAt(it)
            val p = tabView.layoutParams as ViewGroup.MarginLayoutParams
            val margin = CollectionUtils.getMarginPx(requireActivity())
            p.setMargins(margin, CollectionUtils.getMarginPx(requireActivity()), CollectionUtils.getMarginPx(requireActivity()), CollectionUtils.getMarginPx(requireActivity()))
            tabView.requestLayout()
        }
        // A limit of 2 keeps both pages created while the other one is showing.
        binding.vpData.offscreenPageLimit = 2
        viewModel.loadDateRange { }
        // onDataReady configures this through ?.apply, which does nothing at all if it runs before
        // this assignment.
        sugarPicker = BloodSugarTypeAdapter()
    }

    override fun setupListeners() {
        // The stored types fill the drop-down (UiCallback 2 puts "all types" first).
        viewModel.dayListLiveData.observe(this, FunctionWrapper(12, UiCallback(2, this)))
    }

    override fun onDataReady() {
        binding.rlGroupTimePick.setOnClickListener(ClickDispatcher(11, this))
        // Each callback sets the filter before refreshAll so the refresh uses the new type, and it
        // closes timePopup only if one is set.
        sugarPicker?.apply {
            // "All types": no type filter.
            onItemClick = {
                viewModel.bloodSugarType = AddRecordItem
                binding.tvType.text = getString(R.string.label_str68_all_type)
                timePopup?.dismiss()
                viewModel.refreshAll()
            }
            // The unchecked cast throws ClassCastException if the adapter passes anything other
            // than a BloodSugarType.
            onSelectionChanged = { type ->
                viewModel.setBloodSugarType(type as BloodSugarType)
                binding.tvType.text = bloodsugar.range.BloodSugarRanges.getTypeName(requireContext(), type)
                timePopup?.dismiss()
                viewModel.refreshAll()
            }
        }
        binding.spinnerType.setOnClickListener(MultiActionClickListener(this, 6, binding.spinnerType))
    }


    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * A DefaultHolder event only redraws the chart, while a recorded reading below reloads
     * everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangUnitSugarEvent(event: DefaultHolder) {
        viewModel.refreshChart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordSugarEvent(event: RecordSugarEvent) {
        viewModel.refreshAll()
    }

    override fun provideBinding(): TrackerBloodSugarBinding {
        return TrackerBloodSugarBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Matches the index of the tracker title in tabTitles.
         */
        const val TAB_TRACKER = 0
    }
}
