/*
 * Builds the screen for entering a heart-rate reading by hand, either as a new record or as a
 * change to the record held by the shared HeartRateViewModel. The fragment hosts two child input
 * fragments in a ViewPager2 with tabs, one for resting and one for exercise. Whichever child
 * reports a value calls back into onRestingRateChanged or onRangeSelected, which store the bpm in
 * shared prefs, show the advice text and set recordType and currentBpm. The Save button then turns
 * those fields plus the chosen calendar time into a BloodPressureRecord and hands it to a
 * coroutine. Age and gender come from saved BmiInfo and are changed through AgeGenderDialog.
 */
package heartrate.ui2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.blood.sugar.diabetes.tracker.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity
import com.torvozo.bloodsugarpro.heartrate.activities.HeartRateDetailActivity
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel
import analytics.AnalyticsEvents
import app.binding.FragmentNewHeartRateRecordBinding
import app.base.fragment.BaseFragment
import app.eldaro.AddRecordDateSetListener
import app.eldaro.AddRecordTimeSetListener
import app.bmi.BmiInfo
import extensions.setDebouncedClickListener
import app.common.dpToPx
import app.dialog.AgeGenderDialog
import app.dialog.DialogCallback
import app.event.ExerciseSavedEvent
import events.RestingSavedEvent
import app.prefs.SharedPrefs
import app.prefs.SharedPrefStore
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import records.BloodPressureRecord
import app.stress.model.AdviceStyle
import app.stress.model.HeartMeasurement
import app.stress.model.HeartRecord
import app.ui2.TabFragmentAdapter
import app.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt injects sharePref before the fragment's views are set up; the class also acts as the
 * callback target for both input tabs and for the age/gender dialog.
 */
@AndroidEntryPoint
class NewHeartRateRecordFragment :
    HiltBaseFragment2<FragmentNewHeartRateRecordBinding>(),
    RestingRateListener,
    OnRangeSelectedListener,
    DialogCallback {

    /**
     * Every use casts this to SharedPrefStore, so the injected instance must be that type or each
     * access throws ClassCastException.
     */
    @Inject
    lateinit var sharePref: SharedPrefs
    private lateinit var viewPagerAdapter: TabFragmentAdapter
    /**
     * Tab order is fixed: index 0 is the resting input and index 1 the exercise input; tabTitles,
     * the tab icons and the edit-mode tab switch all rely on that order.
     */
    private lateinit var arrayTabFragment: ArrayList<BaseFragment<*>>
    private lateinit var tabTitles: ArrayList<String>
    /**
     * Set in onAttach from the host context; stays null when the host does not implement
     * RecordListener.
     */
    @JvmField var listener: RecordListener? = null
    @JvmField val timeClickHandler = AddRecordDateSetListener(3, this)
    @JvmField val dayClickHandler = AddRecordTimeSetListener(3,this)

    // 998 marks a resting record, 999 an exercise record.
    @JvmField var recordType = 998

    @JvmField var isEditMode: Boolean = false
    /**
     * True when the screen was opened from a measuring flow; finishParentActivity then returns to
     * the measure screen instead of finishing the host.
     */
    private var fromMeasure: Boolean = false

    /**
     * Read once on first access from the "arg_default_pulse" argument; null when there are no
     * arguments or the key is absent, in which case callers fall back to the saved bpm inputs.
     */
    private val lazyBpm =
        lazy<Int?> { arguments?.get("arg_default_pulse") as Int? }

    /**
     * Holds the date and time to be saved; loaded from the edited record, shown by updateDateTime
     * and copied into the record on Save.
     */
    @JvmField val calendar = Calendar.getInstance()
    val viewModel: HeartRateViewModel by activityViewModels()

    /**
     * The bpm that Save writes; starts as the saved resting input and is replaced each time a tab
     * reports a value.
     */
    private var currentBpm: Int = 0
    /**
     * Assigned in inflateBinding; applyBmiInfo writes into it, so calling that method before
     * inflateBinding has run would throw.
     */
    lateinit var bmiInfo: BmiInfo

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Restores the two flags written by onSaveInstanceState; both are false when there is no
        // saved state.
        isEditMode = savedInstanceState?.getBoolean("arg_for_edit", false) ?: false
        fromMeasure = savedInstanceState?.getBoolean("arg_from_measure", false) ?: false
    }

    override fun inflateBinding() {
        AnalyticsEvents.logScreenView(requireContext(), "HeartRateAddManual")
        setStatusBarStyle(R.color.color_bg_record, true)

        isEditMode = arguments?.getBoolean("arg_for_edit", false) ?: false
        fromMeasure = arguments?.getBoolean("arg_from_measure", false) ?: false

        // Read before the edit-mode branch below, so in edit mode it still holds the previously
        // saved resting input, not the edited record's bpm.
        currentBpm = (sharePref as SharedPrefStore).getHeartInputResting()
        bmiInfo = (sharePref as SharedPrefStore).getInfoBmi()

        // In edit mode the record's bpm is written to the matching prefs key before the tab
        // fragments are built below, so their "arg_bpm_last" starts at the record's value.
        // Example: editing a record tagged 999 with bpm 120 stores 120 under
        // "heart_input_exercise", and the exercise tab then opens at 120 unless a default pulse
        // argument was passed.
        if (isEditMode) {
            viewModel.currentHeartRate?.let {
                val record = it.record
                calendar.timeInMillis = record.time
                if (record.tag == 998) {
                    (sharePref as SharedPrefStore).putInt("heart_input_resting", record.bpm)
                } else {
                    (sharePref as SharedPrefStore).putInt("heart_input_exercise", record.bpm)
                }
                recordType = record.tag
            }
        }

        with(binding) {
            // Shows the passed default pulse when present, else the saved resting input.
            tvResult.text = (lazyBpm.value ?: (sharePref as SharedPrefStore).getHeartInputResting()).toString()
            arrayTabFragment = arrayListOf<BaseFragment<*>>(
                RestingRateDialogFragment().apply {
                    arguments = bundleOf(
                        "arg_bpm_last" to (lazyBpm.value
                            ?: (sharePref as SharedPrefStore).getHeartInputResting())
                    )
                },
                HeartRateInputFragment().apply {
                    // The exercise tab falls back to 60 when no exercise value has been saved yet.
                    arguments = bundleOf(
                        "arg_bpm_last" to (lazyBpm.value
                            ?: (this@NewHeartRateRecordFragment.sharePref as SharedPrefStore).prefs.getInt(
                                "heart_input_exercise",
                                60,
                            ))
                    )
                }

            )

            tabTitles = arrayListOf(
                getString(R.string.label_str68_resting),
                getString(R.string.label_str68_exercise)
            )


            viewPagerAdapter = TabFragmentAdapter(
                childFragmentManager,
                lifecycle,
                arrayTabFragment
            )
            // With the limit equal to the page count (two), both child fragments stay created, so
            // updateFragmentResult can find either one by tag.
            vpPressureInput.offscreenPageLimit = arrayTabFragment.size
            vpPressureInput.adapter = viewPagerAdapter
            TabLayoutMediator(
                tabSelector,
                vpPressureInput
            ) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

            (0 until tabSelector.tabCount).forEach { i ->
                val tabView: View =
                    (tabSelector.getChildAt(0) as ViewGroup).getChildAt(i)

                val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    requireActivity().dpToPx(),
                    requireActivity().dpToPx(),
                    requireActivity().dpToPx(),
                    requireActivity().dpToPx()
                )
                tabView.requestLayout()
            }


            // Icons follow the fixed tab order: resting at index 0, exercise at index 1.
            tabSelector.getTabAt(DEFAULT_INDEX)?.setIcon(R.drawable.ic_resting)
            tabSelector.getTabAt(DEFAULT_INDEX + 1)?.setIcon(R.drawable.ic_exercise)

            updateDateTime()

            // The age/gender tip opens on its own until onValueChanged clears this flag; the
            // default true means a fresh install sees it.
            if ((sharePref as SharedPrefStore).prefs.getBoolean("is_first_time_add_record", true)
            ) {
                showFirstTimeTip()
            }

            // The tab switch is posted to the main thread 200 ms later rather than set now, so it
            // runs after this setup has returned and the pager has its adapter; tag 998 selects
            // the resting page, any other tag the exercise page.
            if (isEditMode) {
                viewModel.currentHeartRate?.let { rate ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        vpPressureInput.currentItem = if (rate.record.tag == 998) 0 else 1
                    }, 200)
                }
            } else {
                // For a new record the saved age and gender are shown; this also stores them,
                // posts the saved event and refreshes the result message.
                applyBmiInfo(bmiInfo.age, bmiInfo.gender)
            }

            // Both picker buttons start disabled, so the click listeners set in onDataReady do not
            // fire while they stay disabled.
            btnDay.isEnabled = false
            btnTime.isEnabled = false

        }
    }

    override fun onDataReady() {
        binding.tvQuestion.setOnClickListener {
            showFirstTimeTip()
        }

        binding.btnTime.setDebouncedClickListener(PickerClickListener(this, 0))

        // Save reads state that the tab callbacks keep current: calendar for the time, currentBpm
        // for the pulse and recordType for the tag.
        binding.btnSave.setOnClickListener {
            // Edit mode changes the shown record (a blood-pressure reading keeps its tag);
            // otherwise a new record of the chosen tab.
            val record = if (isEditMode) viewModel.currentHeartRate?.record else null
            // A new record starts with zeroed fields; only date, pulse and tag are set below.
            val blood = record ?: BloodPressureRecord(null, 0, 0, 0, 0, 0L, 0, 0, 0, 2047)
            blood.date = calendar.timeInMillis
            blood.pulse = currentBpm
            // A resting or exercise record takes the tag of the tab in use, so an exercise record
            // (999) saved while the resting tab is active becomes 998.
            if (record == null || record.tag == 998 || record.tag == 999) blood.tag = recordType
            // The saver runs as a coroutine in the fragment's lifecycleScope, so it is cancelled
            // if the fragment is destroyed before it finishes.
            lifecycleScope.launch(block = HeartRateModeSaver(blood, this, null) as suspend CoroutineScope.() -> Unit)
        }

        binding.tvAge.setOnClickListener {
            showFirstTimeTip()
        }

        // Switching pages re-reads the newly shown tab, whose callback then resets recordType,
        // currentBpm and the advice text for that tab.
        binding.vpPressureInput.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateFragmentResult(position)
            }
        })

        binding.btnBack.setOnClickListener {
            finishParentActivity()
        }

        binding.btnDay.setDebouncedClickListener(PickerClickListener(this, 1))

        binding.tvGender.setOnClickListener {
            showFirstTimeTip()
        }
    }

    /**
     * Called at setup and whenever calendar changes; the time always uses 24-hour "HH:mm".
     */
    fun updateDateTime() {
        with(binding) {
            tvDay.text = AppUtils.formatDate(calendar.timeInMillis)
            tvTime.text = AppUtils.formatTimeEnglish(calendar.timeInMillis, "HH:mm")
        }
    }


    /**
     * Underlines the age and gender labels; a gender outside 0, 1 and 2 leaves tvGender unchanged.
     * The values are then saved, with any save error only printed, an event matching recordType is
     * posted, and the current tab and the view model are refreshed so the advice reflects the new
     * age and gender.
     */
    fun applyBmiInfo(age: Int, gender: Int) {
        val htmlAge = SpannableString(getString(R.string.label_str68_age_value, age.toString()))
        htmlAge.setSpan(UnderlineSpan(), 0, htmlAge.length, 0)

        binding.tvAge.text = htmlAge

        when (gender) {
            0 -> {
                val htmlAge = SpannableString(getString(R.string.label_str68_gender_male))
                htmlAge.setSpan(UnderlineSpan(), 0, htmlAge.length, 0)
                binding.tvGender.text = htmlAge
            }

            1 -> {
                val htmlAge = SpannableString(getString(R.string.label_str68_gender_female))
                htmlAge.setSpan(UnderlineSpan(), 0, htmlAge.length, 0)
                binding.tvGender.text = htmlAge
            }

            2 -> {
                val htmlAge = SpannableString(getString(R.string.label_str68_gender_other))
                htmlAge.setSpan(UnderlineSpan(), 0, htmlAge.length, 0)
                binding.tvGender.text = htmlAge
            }
        }

        bmiInfo.age = age
        bmiInfo.gender = gender
        try {
            (sharePref as SharedPrefStore).saveBmiInfo(bmiInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (recordType == 998) {
            EventBus.getDefault().post(RestingSavedEvent())
        } else {
            EventBus.getDefault().post(ExerciseSavedEvent())

        }
        updateFragmentResult(binding.vpPressureInput.currentItem)
        viewModel.reload()
    }


    /**
     * Looks up the child fragment by the tag "f" plus the page position. If no fragment has that
     * tag or it is neither input type, nothing changes; if the fragment has no current zone or
     * range, its callback is not made.
     */
    private fun updateFragmentResult(position: Int) {
        val tag = "f$position"
        val fragment = childFragmentManager.findFragmentByTag(tag) as BaseFragment<*>?

        when (fragment) {


            is RestingRateDialogFragment -> {
                fragment.getCurrentZone()?.run {
                    onRestingRateChanged(this, (sharePref as SharedPrefStore).getHeartInputResting())
                }
            }

            is HeartRateInputFragment -> {
                // The saved exercise bpm, defaulting to 60, is passed as the value to store.
                fragment.readSavedRange()?.run {
                    onRangeSelected(
                        this,
                        (sharePref as SharedPrefStore).prefs.getInt(
                            "heart_input_exercise",
                            60,
                        )
                    )
                }
            }

        }
    }

    /**
     * Colours, title and comment come straight from heartState, while the argument format for
     * tvRule depends on heartState.type. Types 1, 2 and 4 pass oxygen plus one, and types 5 and 6
     * pass the raw numbers. Example: type 2 with pulse 72 and oxygen 3 fills the message with "72"
     * and "4". A type outside 1 to 7 leaves tvRule as it was.
     */
    private fun showResultMessage(pulse: Int, oxygen: Int, heartState: AdviceStyle) {
        binding.tvQuestion.setBackgroundResource(heartState.backgroundRes)

        binding.tvQuestion.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                heartState.colorRes
            )
        )

        binding.tvQuestion.text = getString(heartState.textRes)

        try {
            when (heartState.type) {
                1 -> binding.tvRule.text = getString(heartState.messageRes, (oxygen + 1).toString())
                2 -> binding.tvRule.text = getString(
                    heartState.messageRes,
                    pulse.toString(),
                    (oxygen + 1).toString(),
                )

                3 -> binding.tvRule.text = getString(
                    heartState.messageRes,
                    pulse.toString()
                )

                4 -> binding.tvRule.text = getString(
                    heartState.messageRes,
                    oxygen + 1
                )

                5, 6 -> binding.tvRule.text = getString(
                    heartState.messageRes,
                    pulse,
                    oxygen
                )

                7 -> binding.tvRule.text = getString(
                    heartState.messageRes,
                    pulse
                )
            }
        } catch (e: Exception) {
            binding.tvRule.text = getString(R.string.label_str68_error_common)
            e.printStackTrace()
        }

        binding.tvCmt.text = getString(heartState.ruleRes)
    }

    override fun onDismissed2() {

    }

    /**
     * A new dialog is shown on each call; its answer comes back through onValueChanged.
     */
    private fun showFirstTimeTip() {
        val dialog = AgeGenderDialog()
        dialog.show(childFragmentManager, AgeGenderDialog::class.java.simpleName)
    }


    /**
     * The host checks are separate ifs, so each host type is handled on its own. In
     * HeartRateActivity, edit mode and the measure flow go back with handleBack, the measure flow
     * also reopens the measure screen, and a plain add finishes the activity. Any exception, such
     * as when the fragment is no longer attached, is only printed.
     */
    fun finishParentActivity() {
        try {
            if (requireActivity() is HeartRateDetailActivity) {
                (requireActivity() as HeartRateDetailActivity).handleBack()
            }

            if (requireActivity() is HeartRateActivity) {
                when {
                    isEditMode -> {
                        (requireActivity() as HeartRateActivity).handleBack()
                    }

                    fromMeasure -> {
                        (requireActivity() as HeartRateActivity).handleBack()
                        (requireActivity() as HeartRateActivity).showMeasureFragment()
                    }

                    else -> {
                        (requireActivity() as HeartRateActivity).finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * A host that is not a RecordListener throws ClassCastException here; it is printed and
     * listener stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as RecordListener?
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Kept so the callback added on the previous resume can be removed before a new one is added.
     */
    private var backCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // Registered with this fragment as lifecycle owner, so the callback runs only while the
        // fragment is started and is dropped when it is destroyed. The one added on the previous
        // resume is removed first, so the newest is the only one and handles back.
        backCallback?.remove()
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishParentActivity()
            }
        }
        backCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * The flags go under the same keys as the launch arguments, so onViewReady reads them back
     * after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("arg_for_edit", isEditMode)
        outState.putBoolean("arg_from_measure", fromMeasure)
    }



    /**
     * Clearing the flag stops the tip from opening on its own on later visits; the tvQuestion,
     * tvAge and tvGender clicks still open it.
     */
    override fun onValueChanged(age: Int, gender: Int) {
        (sharePref as SharedPrefStore).write("is_first_time_add_record", false)
        applyBmiInfo(age, gender)
    }

    /**
     * The resting tab reports a measurement and its bpm k. Storing k, showing the advice and
     * setting recordType and currentBpm together make the next Save write a resting record with
     * this bpm.
     */
    override fun onRestingRateChanged(
        measurement: HeartMeasurement,
        k: Int
    ) {
        (sharePref as SharedPrefStore).putInt("heart_input_resting", k)
        showResultMessage(measurement.pulse, measurement.oxygen, measurement.heartState)
        recordType = 998
        currentBpm = k
    }

    /**
     * The exercise counterpart of onRestingRateChanged: heartStatus fills the second message
     * argument, and the next Save writes an exercise record with bpm k.
     */
    override fun onRangeSelected(record: HeartRecord, k: Int) {
        (sharePref as SharedPrefStore).putInt("heart_input_exercise", k)
        showResultMessage(record.heartRate, record.heartStatus, record.heartState)
        recordType = 999
        currentBpm = k
    }


    /**
     * Inflated without a parent, so the root layout params are not set from a container.
     */
    override fun provideBinding(): FragmentNewHeartRateRecordBinding {
        val view = layoutInflater.inflate(R.layout.fragment_new_heart_rate_record_new, null, false)
        // Id of the required child view looked up last; reported when it is missing.
        var missingId = R.id.btnBack
        // Each failed lookup leaves the run block with missingId still naming that view, and the
        // code after the block throws. When all views are found, the function returns from inside
        // the block.
        run {
            val btnBack = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.btnDay
            val btnDay = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.btnSave
            val btnSave = ViewBindings.findChildViewById<SizeTextView20>(view, missingId) ?: return@run
            missingId = R.id.btnTime
            val btnTime = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.imgRecordWatch
            // Views whose result is not kept are only checked for presence; the binding gets the
            // rest.
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.layoutAge
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.layoutDatetime
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.layoutInput
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.layoutScroll
            ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run
            missingId = R.id.line1
            val line1 = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.lnGroupAssure
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.lottie_icon_view
            ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
            missingId = R.id.tabSelector
            val tabSelector = ViewBindings.findChildViewById<TabLayout>(view, missingId) ?: return@run
            missingId = R.id.tvAge
            val tvAge = ViewBindings.findChildViewById<SizeTextView16>(view, missingId) ?: return@run
            missingId = R.id.tvCmt
            val tvCmt = ViewBindings.findChildViewById<SizeTextView16>(view, missingId) ?: return@run
            missingId = R.id.tvDay
            val tvDay = ViewBindings.findChildViewById<SizeTextView16>(view, missingId) ?: return@run
            missingId = R.id.tvGender
            val tvGender = ViewBindings.findChildViewById<SizeTextView16>(view, missingId) ?: return@run
            missingId = R.id.tvQuestion
            val tvQuestion = ViewBindings.findChildViewById<SizeTextView20Run>(view, missingId) ?: return@run
            missingId = R.id.tv_result
            val tvResult = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvRule
            val tvRule = ViewBindings.findChildViewById<SizeTextView14>(view, missingId) ?: return@run
            missingId = R.id.tvState
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.tvTime
            val tvTime = ViewBindings.findChildViewById<SizeTextView16>(view, missingId) ?: return@run
            missingId = R.id.vpPressureInput
            val vpPressureInput = ViewBindings.findChildViewById<ViewPager2>(view, missingId) ?: return@run
            // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
            return FragmentNewHeartRateRecordBinding(
                view as FrameLayout,
                btnBack,
                btnDay,
                btnSave,
                btnTime,
                line1,
                tabSelector,
                tvAge,
                tvCmt,
                tvDay,
                tvGender,
                tvQuestion,
                tvResult,
                tvRule,
                tvTime,
                vpPressureInput
            )
        }
        // Reports the resource name of the first required view not found, for example "btnDay"
        // when btnBack exists but btnDay does not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Index of the resting tab; the exercise tab follows at DEFAULT_INDEX + 1.
         */
        const val DEFAULT_INDEX = 0

        /** Touched by the hosts before they build this screen. */
        const val DEFAULT_VALUE = 0

    }
}
