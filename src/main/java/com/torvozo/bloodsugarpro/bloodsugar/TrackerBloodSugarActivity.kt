/*
 * Hosts the blood sugar tracker screen: a two-page ViewPager2 with tabs, a type drop-down, alarm
 * and back buttons, a banner slot and an optional full-screen mode-selection fragment.
 * createBinding builds the view binding by hand. onInitialize sets up the tabs, pager and picker,
 * setupViews attaches click handlers, and onPostInit observes the view model's day list.
 * Main-thread event handlers refresh the view model when the unit changes or a record is added. A
 * first-run flow shows a reminder dialog from onResume while "is_first_record_sugar" is true.
 * onDialogDismissed then clears that flag and may start a showcase on the alarm button.
 */
package com.torvozo.bloodsugarpro.bloodsugar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.core.os.bundleOf
import app.tracker.ui.FilterLabelUpdater as PickerDismissCallback
import clicks.ClickUtils
import com.blood.sugar.diabetes.tracker.R
import com.google.android.gms.internal.play_billing.i0_2
import com.google.android.material.tabs.TabLayout
import com.torvozo.bloodsugarpro.bloodsugar.viewmodels.BloodSugarViewModel
import com.torvozo.bloodsugarpro.common.baseapp.custom.image.RotationImageView
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14Run
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import common.CommonUtils
import app.di.HiltActivityBase as BaseActivity
import app.di.FunctionWrapper as ObserverAdapter
import databinding.ActivityTrackerBloodSugarBinding
import databinding.LayoutAdBinding
import db.MultiActionClickListener as DropDownClickListener
import eventhandling.EventHandler
import app.model.DefaultHolder as ChangeUnitSugarEvent
import app.model.SugarRecordEvent as RecordSugarEvent
import app.bloodsugar.ui.SelectedSugarFragment as SelectModeFragment
import java.util.ArrayList
import javax.inject.Inject
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as TabTitleStrategy
import org.greenrobot.eventbus.ThreadMode
import app.ui2.TabFragmentAdapter as TrackerPagerAdapter
import bloodsugar.adapter.BloodSugarTypeAdapter as TimePickerPopup
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import app.reminder2.ReminderAddDialogFragment as ReminderDialog
import app.reminder2.DetailHostListener as ReminderDialogListener
import app.tasks.TaskRunnable as DelayedRunnable
import showcase.ShowcaseBuilder
import com.google.android.material.tabs.TabLayoutMediator as TabPagerLink
import tracker.TrackerPages
import app.tracker.ui.TrackerLambda as TrackerAction
import app.tracker.ui.FilterLabelUpdater as TrackerCallback
import app.tracker.ui.TrackerActionClickListener as TrackerClickListener
import app.tracker.ui.TrackerClickListener as TutorialAction
import kotlin.Pair as KeyValuePair
import views.ViewFinder
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FancyShowCaseQueue

/**
 * onDialogDismissed is the override through which the first-run tutorial starts.
 */
class TrackerBloodSugarActivity : BaseActivity<ActivityTrackerBloodSugarBinding>(7), ReminderDialogListener {
    lateinit var viewPagerAdapter: TrackerPagerAdapter
    /**
     * Created on first access and scoped to this activity, so it survives configuration changes.
     */
    val viewModel: BloodSugarViewModel by viewModels()

    @Inject
    lateinit var sharePref: SharedPrefs
    lateinit var fancyView: FancyShowCaseView
    /**
     * Created in onInitialize; while it is null, the picker setup in setupViews is skipped.
     */
    var timePicker: TimePickerPopup? = null
    lateinit var popupWindow: PopupWindow
    @JvmField var tutorialSequence: FancyShowCaseQueue? = null
    @JvmField var secondaryTutorial: FancyShowCaseQueue? = null

    @JvmField var alarmTooltip: FancyShowCaseView? = null
    @JvmField var recordTooltip: FancyShowCaseView? = null
    @JvmField var unitTooltip: FancyShowCaseView? = null

    // The tooltips under the names of the tutorial's click handler (alarm, record, unit).
    val fancyView1: FancyShowCaseView get() = alarmTooltip!!
    val fancyView2: FancyShowCaseView get() = recordTooltip!!
    val fancyView3: FancyShowCaseView get() = unitTooltip!!

    /** The type drop-down's adapter. */
    val typeAdapter: TimePickerPopup? get() = timePicker



    /**
     * Filled in onInitialize; the tab title strategy reads it by page position, so it must be set
     * before the mediator attaches.
     */
    var tabs: ArrayList<String>? = null
    /**
     * Starts from the intent extra, is replaced by the saved value after recreation, and is
     * written back in onSaveInstanceState.
     */
    var isModeSelect = false


    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_VALUE = 0
        @JvmField val defaultValue = DEFAULT_VALUE

        @JvmStatic
        fun postShowcase(v: View, bloodSugarActivity: TrackerBloodSugarActivity, showcaseView: FancyShowCaseView) {
            // Whatever thread calls it, the runnable runs on the main thread about 200 ms later.
            Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(20, v, showcaseView, bloodSugarActivity), 200)
        }

        @JvmStatic
        fun showFancyView(v: View, bloodSugarActivity: TrackerBloodSugarActivity, showcaseView: FancyShowCaseView) =
            postShowcase(v, bloodSugarActivity, showcaseView)
    }

    /**
     * Inflates without a parent, then looks up each required view in turn. A view that is missing
     * or of another type stops the chain: a null result falls through to the exception, and a view
     * of another type makes its cast throw. Some views, such as img_alarm and tvTitle, are only
     * checked and not stored in the binding.
     */
    override fun createBinding(): ActivityTrackerBloodSugarBinding {
        val view = layoutInflater.inflate(R.layout.activity_tracker_blood_sugar, null, false)
        // Tracks the view being looked up so a missing one can be reported
        var id = R.id.btn_alarm
        val btnAlarm = ViewFinder.findChild(view, R.id.btn_alarm) as FrameLayout?
        if (btnAlarm != null) {
            id = R.id.btn_back
            val btnBack = ViewFinder.findChild(view, R.id.btn_back) as FrameLayout?
            if (btnBack != null) {
                id = R.id.drop_down
                val dropDown = ViewFinder.findChild(view, R.id.drop_down) as AppCompatImageView?
                if (dropDown != null) {
                    id = R.id.frame_full_screen
                    val frameFullScreen = ViewFinder.findChild(view, R.id.frame_full_screen) as FrameLayout?
                    if (frameFullScreen != null) {
                        id = R.id.img_alarm
                        if ((ViewFinder.findChild(view, R.id.img_alarm) as AppCompatImageView?) != null) {
                            id = R.id.img_back
                            if ((ViewFinder.findChild(view, R.id.img_back) as RotationImageView?) != null) {
                                id = R.id.ivDrop
                                val ivDrop = ViewFinder.findChild(view, R.id.ivDrop) as AppCompatImageView?
                                if (ivDrop != null) {
                                    id = R.id.layout_ad
                                    // The ad slot is found as a plain view and wrapped by
                                    // LayoutAdBinding.bind rather than cast.
                                    val layoutAdView = ViewFinder.findChild<View>(view, R.id.layout_ad)
                                    if (layoutAdView != null) {
                                        val layoutAd = LayoutAdBinding.bind(layoutAdView)
                                        id = R.id.layout_title
                                        if ((ViewFinder.findChild(view, R.id.layout_title) as ConstraintLayout?) != null) {
                                            id = R.id.layout_type
                                            val layoutType = ViewFinder.findChild(view, R.id.layout_type) as FrameLayout?
                                            if (layoutType != null) {
                                                id = R.id.none
                                                if ((ViewFinder.findChild(view, R.id.none) as AppCompatImageView?) != null) {
                                                    id = R.id.rlGroupTimePick
                                                    val rlGroupTimePick =
                                                        ViewFinder.findChild(view, R.id.rlGroupTimePick) as CardView?
                                                    if (rlGroupTimePick != null) {
                                                        id = R.id.spinnerType
                                                        val spinnerType =
                                                            ViewFinder.findChild(view, R.id.spinnerType) as SizeTextView16Run?
                                                        if (spinnerType != null) {
                                                            id = R.id.tabSelector
                                                            val tabSelector =
                                                                ViewFinder.findChild(view, R.id.tabSelector) as TabLayout?
                                                            if (tabSelector != null) {
                                                                id = R.id.tvPick
                                                                val tvPick =
                                                                    ViewFinder.findChild(view, R.id.tvPick) as SizeTextView14Run?
                                                                if (tvPick != null) {
                                                                    id = R.id.tvTitle
                                                                    if ((ViewFinder.findChild(view, R.id.tvTitle) as SizeTextView20?) != null) {
                                                                        id = R.id.vpData
                                                                        val vpData =
                                                                            ViewFinder.findChild(view, R.id.vpData) as ViewPager2?
                                                                        if (vpData != null) {
                                                                            // The root cast requires the layout's top view to be
                                                                            // a ConstraintLayout.
                                                                            return ActivityTrackerBloodSugarBinding(
                                                                                view as ConstraintLayout, btnAlarm,
                                                                                btnBack, dropDown, frameFullScreen, ivDrop,
                                                                                layoutAd, layoutType, rlGroupTimePick,
                                                                                spinnerType, tabSelector, tvPick, vpData
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createBannerBinding(): app.binding.ListItemBinding? {
        // Gives the base class the ad slot included in this layout.
        return binding.layoutAd
    }

    override fun isBloodPressureTracker(): Boolean {
        return true
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        // Defaults to false when the extra is absent.
        isModeSelect = intent.getBooleanExtra("arg_mode_select", false)
        applyStatusBarColor(R.color.heart_high_intensity, true)
        window.addFlags(128)
        binding.spinnerType.isEnabled = false

        // The strategy indexes this list by page position, so it needs one title for each page in
        // TrackerPages.items.
        tabs = CommonUtils.arrayListOfValues(
            getString(R.string.label_str68_tracker),
            getString(R.string.label_str68_label_str68_history),
        )
        viewPagerAdapter = TrackerPagerAdapter(supportFragmentManager, lifecycle, TrackerPages.items)

        // The adapter must be set before attach, because the mediator requires the pager to have
        // an adapter when it is attached.
        binding.vpData.adapter = viewPagerAdapter
        val tl: TabLayout = binding.tabSelector
        val vp2 = binding.vpData
        TabTitleStrategy { tab, position -> tab.text = tabs!![position] }.let { c ->
            TabPagerLink(tl, vp2, c).attach()
        }
        // Runs after attach, since tabCount is zero until the mediator creates the tabs. The
        // TabLayout's first child holds the tab views; each gets the same margin on all four
        // sides, and requestLayout applies it.
        for (i in 0 until binding.tabSelector.tabCount) {
            val tab = (binding.tabSelector.getChildAt(0) as ViewGroup).getChildAt(i)
            val p: ViewGroup.MarginLayoutParams =
                tab.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(
                CommonUtils.tabMarginPx(this),
                CommonUtils.tabMarginPx(this),
                CommonUtils.tabMarginPx(this),
                CommonUtils.tabMarginPx(this)
            )
            tab.requestLayout()
        }
        // Keeps up to two pages on each side alive; with the two tabs here, both pages stay
        // created.
        binding.vpData.offscreenPageLimit = 2
        viewModel.loadDateRange(TrackerCallback(this, 1))
        timePicker = TimePickerPopup()
        // The listener is given the spinnerType view.
        timePicker?.onSelectionChanged = listeners.AnchorClickListener(this, 0, binding.spinnerType)
        // After recreation, the saved value replaces the intent's value, so the mode in use before
        // the restart is kept.
        savedInstanceState?.let { bundle ->
            isModeSelect = bundle.getBoolean("arg_mode_select", false)
        }
        // Only in mode-select are the selection fragment and the full-screen frame id passed to
        // i0_2.d.
        if (isModeSelect) {
            i0_2.d(
                this@TrackerBloodSugarActivity,
                SelectModeFragment(),
                R.id.frame_full_screen,
                true,
                4
            )
        }
    }


    override fun setupViews() {
        // Alarm and back use the safe-click helper; the time-pick card gets a plain listener.
        ClickUtils.setOnSafeClick(binding.btnAlarm, TrackerAction(this, 0))
        binding.rlGroupTimePick.setOnClickListener(TrackerClickListener(this, 0))
        ClickUtils.setOnSafeClick(binding.btnBack, TrackerAction(this, 1))
        binding.spinnerType.let { view ->
            timePicker?.apply {
                onItemClick = PickerDismissCallback(this@TrackerBloodSugarActivity, 0)
            }
            view.setOnClickListener(DropDownClickListener(this@TrackerBloodSugarActivity, 3, view))
        }

    }

    override fun onPostInit() {
        // Observing with the activity as owner means updates arrive only while it is started, and
        // the observer is removed on destroy.
        viewModel.dayListLiveData.observe(this, ObserverAdapter(12, TrackerAction(this, 2)))
    }

    /**
     * Handlers run on the main thread. A unit change refreshes all data, while a new record
     * refreshes only the chart.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onChangUnitSugarEvent(event: ChangeUnitSugarEvent) {
        viewModel.refreshAll()
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onRecordSugarEvent(event: RecordSugarEvent) {
        viewModel.refreshChart()
    }

    override fun onResume() {
        super.onResume()
        // The banner is hidden for ad-free users.
        if ((sharePref as SharedPrefStore).isAdFree()) {
            binding.layoutAd.root.visibility = View.GONE
        }
        ((sharePref as SharedPrefStore).prefs.getBoolean("is_first_record_sugar", true))
            .let { showFirstDialog ->
                if (showFirstDialog && supportFragmentManager.findFragmentByTag("first_record_reminder") == null) {
                    // Shown on resume while "is_first_record_sugar" is true and no copy is open. That flag is
                    // cleared only in onReminderDialogClosed.
                    ReminderDialog().apply {
                        // The dialog receives a reminder type of 1 under "arg_type_reminder".
                        arguments = bundleOf(
                            KeyValuePair(
                                "arg_type_reminder", 1
                            )
                        )
                    }.show(supportFragmentManager, "first_record_reminder")
                }
            }

    }

    /**
     * Both branches write false to "is_first_record_sugar", so the reminder in onResume stops
     * after the first dismissal. The tutorial starts only if "is_first_record_blood" is also still
     * true. For example, sugar true and blood false clears the flag and shows no tutorial.
     */
    override fun onDialogDismissed() {
        val isFirstRecordSugar =
            (sharePref as SharedPrefStore).prefs.getBoolean("is_first_record_sugar", true)
        val isFirstRecordBlood =
            (sharePref as SharedPrefStore).prefs.getBoolean("is_first_record_blood", true)
        if (isFirstRecordSugar && isFirstRecordBlood) {
            (sharePref as SharedPrefStore).editor().putBoolean("is_first_record_sugar", false).apply()
            // Focuses on the alarm button with a custom tutorial layout. Touches do not close the
            // showcase, while touches on the focused area stay enabled.
            fancyView = ShowcaseBuilder(this).let {
                it.focusOn(binding.btnAlarm)
                it.properties.closeOnTouch = false
                it.customView(R.layout.layout_tutorial_set_alarm, TutorialAction(this, 3))
                it.properties.focusTouchEnabled = true
                it.build()
            }
            // The queue holds the single showcase, shows it and is kept in tutorialSequence.
            tutorialSequence = FancyShowCaseQueue().let { a ->
                a.views.add(fancyView)
                a.show()
                a
            }
        } else {
            (sharePref as SharedPrefStore).editor().putBoolean("is_first_record_sugar", false).apply()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onInitialize reads this value back after recreation.
        outState.putBoolean("arg_mode_select", isModeSelect)
    }
}
