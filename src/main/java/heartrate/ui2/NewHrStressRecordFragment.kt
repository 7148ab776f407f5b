/*
 * Shows a finished measurement's heart rate and stress level, read from the "measure_result"
 * argument. It also offers a resting or exercising tab and date and time pickers, and shows and
 * saves the stored age and gender. onDataReady fills the views and, until the first-time flag is
 * cleared, opens AgeGenderDialog; the chosen values come back through onValueChanged into
 * setAgeAndGender. The selected tab maps to code 998 or 999. That code is passed to
 * HeartRateRepository.findZoneType for the heart-rate label and is exposed through getMeasureMode.
 * The calendar field is shared: the pickers edit it and updateDateTime displays it.
 */
package heartrate.ui2

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.BackPressCallback
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding.NewHrStressRecordBinding
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import app.bloodsugar.detail.CollectionUtils
import app.bmi.BmiInfo
import app.dialog.AgeGenderDialog
import app.dialog.DialogCallback
import extensions.setOnClick
import app.common.dpToPx
import app.heartrate2.HeartRateRepository
import app.heartrate4.MeasureResult
import app.preference.BooleanPreferenceWriter
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import app.stress.StressRangeLookup
import app.tabs.TabSelectionListener
import app.util.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.blood.sugar.diabetes.tracker.R
import com.google.android.material.tabs.TabLayout
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView20Run
import com.torvozo.bloodsugarpro.heartrate.viewmodels.HeartRateViewModel
import com.torvozo.bloodsugarpro.stress.StressActivity
import java.util.Calendar

/**
 * As a DialogCallback, the fragment receives the age and gender picked in the dialog through
 * onValueChanged.
 */
class NewHrStressRecordFragment :
    HiltInjectedFragmentMain<NewHrStressRecordBinding>(),
    DialogCallback {

    companion object {
        /**
         * Index of the first tab, which onDataReady uses to give that tab the resting icon.
         */
        const val initialValue: Int = 0

        /** Touched by StressActivity before it builds this screen. */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Writes only year, month and day into calendar, so a time picked earlier is kept, then
     * refreshes both labels.
     */
    private val dateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        calendar.set(year, month, day)
        updateDateTime()
    }
    /**
     * Changes only hour and minute, so a date picked earlier stays in place.
     */
    private val timeListener = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        updateDateTime()
    }
    /**
     * Set in onAttach only when the host context implements RecordListener; otherwise it stays
     * null.
     */
    @JvmField var listener: RecordListener? = null
    /**
     * Lazy, so getString runs on first use rather than at construction, when no context exists
     * yet.
     */
    private val tabTitles by lazy(::supplyTabTitles)
    /**
     * Read from the arguments once on first access and reused afterwards; null when there are no
     * arguments or no "measure_result" entry.
     */
    private val currentRecordLazy by lazy(::supplyCurrentRecord)
    private val viewModel: HeartRateViewModel by activityViewModels()
    /**
     * Starts at the current time when the fragment is constructed.
     */
    @JvmField val calendar: Calendar = Calendar.getInstance()
    /**
     * Must be assigned before any method that reads preferences runs; until then, reading it
     * throws.
     */
    lateinit var pref: SharedPrefs
    val preferences: SharedPrefs
        get() = pref
    /**
     * Loaded in onDataReady; setAgeAndGender writes into it, so it must not run before this is
     * set.
     */
    private lateinit var bmiInfo: BmiInfo
    /**
     * Kept so the back callback is added only once, even though onResume runs every time the
     * screen returns.
     */
    private var backCallback: BackPressCallback? = null


    override fun onDismissed2() {

    }

    /**
     * Clears the first-time flag so onDataReady stops opening the dialog, then shows and saves the
     * chosen values.
     */
    override fun onValueChanged(age: Int, gender: Int) {
        BooleanPreferenceWriter.putBoolean(
            preferences as SharedPrefStore, "is_first_time_add_record", false
        )
        setAgeAndGender(age, gender)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RecordListener) {
            listener = (context as RecordListener?)
        }
    }


    override fun onResume() {
        super.onResume()
        if (backCallback == null) {
            // Registered with this fragment as lifecycle owner, so the dispatcher drops the
            // callback when the fragment is destroyed.
            val callback = BackPressCallback(18, this)
            backCallback = callback
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }

    }

    /**
     * Inflates without a parent and looks up each required child, so a missing id fails here with
     * its resource name.
     */
    override fun provideBinding(): NewHrStressRecordBinding {
        val root = layoutInflater.inflate(
            R.layout.fragment_new_hr_stress_record_new, null, false,
        )

        // Looks up a required child view and names the missing id when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(id))
                )

        val btnBack: FrameLayout = requireChild(R.id.btnBack)
        val btnDay: LinearLayout = requireChild(R.id.btnDay)
        val btnSave: SizeTextView20 = requireChild(R.id.btnSave)
        val btnTime: LinearLayout = requireChild(R.id.btnTime)
        val imgRecordWatch: AppCompatImageView =
            requireChild(R.id.imgRecordWatch)
        val layoutAge: LinearLayout = requireChild(R.id.layoutAge)
        val layoutDatetime: ConstraintLayout =
            requireChild(R.id.layoutDatetime)
        val layoutHr: ConstraintLayout = requireChild(R.id.layoutHeartRate)
        val layoutHr2: ConstraintLayout = requireChild(R.id.layoutHr)
        val layoutInput: ConstraintLayout = requireChild(R.id.layoutInput)
        val layoutScroll: NestedScrollView = requireChild(R.id.layoutScroll)
        val line1: View = requireChild(R.id.line1)
        val lnGroupAssure: LinearLayout = requireChild(R.id.lnGroupAssure)
        val lottieIconView: LottieAnimationView =
            requireChild(R.id.lottie_icon_view)
        val tabSelector: TabLayout = requireChild(R.id.tabSelector)
        val tvAge: SizeTextView16 = requireChild(R.id.tvAge)
        val tvCmtStress: SizeTextView16 = requireChild(R.id.tvCmtStress)
        val tvDay: SizeTextView16 = requireChild(R.id.tvDay)
        val tvGender: SizeTextView16 = requireChild(R.id.tvGender)
        val tvHRValue: TextView = requireChild(R.id.tvHRValue)
        val tvHeartRateState: SizeTextView14 =
            requireChild(R.id.tvHeartRateState)
        val tvLabelHr: AppCompatTextView = requireChild(R.id.tvLabelHr)
        val tvState: AppCompatTextView = requireChild(R.id.tvState)
        val tvStressLabel: SizeTextView14 = requireChild(R.id.tvStressLabel)
        val tvStressState: SizeTextView20Run =
            requireChild(R.id.tvStressState)
        val tvStressValue: TextView = requireChild(R.id.tvStressValue)
        val tvTime: SizeTextView16 = requireChild(R.id.tvTime)
        val vpPressureInput: ViewPager2 = requireChild(R.id.vpPressureInput)
        return NewHrStressRecordBinding(

            root as FrameLayout,
            btnBack,
            btnDay,
            btnSave,
            btnTime,
            line1,
            tabSelector,
            tvAge,
            tvCmtStress,
            tvDay,
            tvGender,
            tvHRValue,
            tvHeartRateState,
            tvStressLabel,
            tvStressState,
            tvStressValue,
            tvTime
        )
    }

    override fun onDataReady() {
        setStatusBarStyle(R.color.color_bg_record, true)

        // Shows "--" when no record was passed in the arguments.
        binding.tvHRValue.text = getCurrentRecord()?.heartRate?.toString() ?: "--"
        // Display stress level
        binding.tvStressValue.text = getCurrentRecord()?.stressLevel?.toString() ?: "--"

        tabTitles.forEach { title ->
            val tab = binding.tabSelector.newTab()
            tab.setText(title)
            // Only the first tab added is selected, because tabCount is zero just for it.
            binding.tabSelector.addTab(tab, binding.tabSelector.tabCount == 0)
        }
        binding.tabSelector.addOnTabSelectedListener(TabSelectionListener(this))
        // Tab views sit inside the TabLayout's first child, so margins are set on that strip's
        // children by position.
        for (i in 0 until binding.tabSelector.tabCount) {
            val layout: ViewGroup =
                binding.tabSelector.getChildAt(0) as ViewGroup
            val tab = layout.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                requireActivity().dpToPx(),
                requireActivity().dpToPx(),
                requireActivity().dpToPx(),
                requireActivity().dpToPx()
            )
            tab.requestLayout()
        }
        // Index 0 is the resting tab; index 1 below is the exercising tab.
        binding.tabSelector.getTabAt(initialValue)?.setIcon(R.drawable.ic_resting)


        binding.tabSelector.getTabAt(1)
            ?.setIcon(R.drawable.ic_exercise)

        // Fills the heart-rate zone label for the tab selected at this point, which is the first
        // one.
        updateStressState()


        // The stress range found for the record's stressLevel supplies the title, label, comment,
        // text color and background.
        getCurrentRecord()?.let { record ->
            val range = StressRangeLookup.findRangeFor(record.stressLevel)
            val data = range.state

            binding.tvStressState.text = getString(data.titleRes)
            binding.tvStressLabel.text = getString(data.labelRes)
            val description = data.description()
            binding.tvCmtStress.text = getString(description)

            // Colors need a context; when the fragment is detached, the colors are skipped and
            // only the texts change.
            context?.let { context ->
                val textColor = ContextCompat.getColor(context, data.colorRes)
                binding.tvStressState.setTextColor(textColor)

                // Update background drawable
                binding.tvStressState.setBackgroundResource(data.backgroundRes)
            }
        }

        updateDateTime()
        // Defaults to true, so the dialog opens on each visit until onValueChanged stores false.
        val isFirstLogin = (preferences as SharedPrefStore).sharedPreferences.getBoolean(
            "is_first_time_add_record", true
        )
        if (isFirstLogin) {
            showRecordDialog()
        }
        // Labels are filled from the stored values; a choice made in the dialog arrives later
        // through onValueChanged.
        bmiInfo = (preferences as SharedPrefStore).getInfoBmi()
        setAgeAndGender(bmiInfo.age, bmiInfo.gender)

        // Both buttons are disabled, so the date and time shown stay those held in calendar.
        binding.btnDay.isEnabled = false
        binding.btnTime.isEnabled = false
    }

    override fun initListeners() {
        binding.tvAge.setOnClickListener {
            showRecordDialog()
        }

        binding.tvGender.setOnClickListener {
            showRecordDialog()
        }
        binding.btnBack.setOnClickListener {
            openStressActivity()
        }
        // Each action listener gets this fragment, through which getMeasureResult and
        // getMeasureMode are reachable, plus its own code.
        binding.btnSave.setOnClickListener(MeasureActionClickListener(this, 5))
        binding.tvHeartRateState.setOnClickListener(MeasureActionClickListener(this, 0))
        binding.tvStressState.setOnClickListener(MeasureActionClickListener(this, 1))
        binding.btnTime.setOnClick {
            showTimePicker()
        }
        binding.btnDay.setOnClick {
            showDatePicker()
        }
    }

    private fun supplyTabTitles(): List<String> = listOf(
        getString(R.string.stress) + " " + getString(R.string.resting),
        getString(R.string.stress) + " " + getString(R.string.exercising)
    )

    private fun getSelectedTabCode(): Int {
        // Position 0 (resting) maps to 998, and any other position to 999.
        return if (binding.tabSelector.selectedTabPosition == 0) 998 else 999
    }

    private fun getCurrentRecord(): MeasureResult? = currentRecordLazy

    /** The measured result (the save button's record) and the chosen tab's code (998/999). */
    fun getMeasureResult(): MeasureResult? = getCurrentRecord()

    fun getMeasureMode(): Int = getSelectedTabCode()

    fun showDatePicker() {
        // Opens on the date currently held in calendar.
        DatePickerDialog(requireContext(), R.style.TimePickerTheme, dateListener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    fun showTimePicker() {
        // The false argument makes the picker show a 12-hour clock; it opens on calendar's hour
        // and minute.
        TimePickerDialog(requireContext(), R.style.TimePickerTheme, timeListener, calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE), false).show()
    }


    /**
     * On API 33 and later, uses the typed getParcelable; older versions use the deprecated untyped
     * call and a cast.
     */
    private fun supplyCurrentRecord(): MeasureResult? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "measure_result",
                    MeasureResult::class.java
                )
            } else {
                @Suppress("DEPRECATION") it.getParcelable("measure_result") as MeasureResult?
            }
        }
    }


    /**
     * Both labels read the same calendar, so changes from either picker show here.
     */
    fun updateDateTime() {
        val calendar1 = calendar

        binding.tvDay.text = AppUtils.formatDate(calendar1.timeInMillis)
        binding.tvTime.text = AppUtils.formatTimeEnglish(calendar1.timeInMillis, "HH:mm")
    }

    /**
     * The age label is always set. The gender label changes only for 0, 1 or 2; any other value
     * leaves the previous text. The values are then written into bmiInfo and saved.
     */
    fun setAgeAndGender(age: Int, gender: Int) {
        val ageText = SpannableString(getString(R.string.label_str68_age_value, age.toString()))
        // Underlines the whole text, from 0 to its length.
        ageText.setSpan(UnderlineSpan(), 0, ageText.length, 0)
        binding.tvAge.text = ageText
        when (gender) {
            // male
            0 -> {
                val genderText = SpannableString(getString(R.string.label_str68_gender_male))
                val underline = UnderlineSpan()
                genderText.setSpan(underline, 0, genderText.length, 0)
                binding.tvGender.text = genderText
            }

            // female
            1 -> {
                val genderText = SpannableString(getString(R.string.label_str68_gender_female))
                val underline = UnderlineSpan()
                genderText.setSpan(underline, 0, genderText.length, 0)
                binding.tvGender.text = genderText
            }

            // other
            2 -> {
                val genderText = SpannableString(getString(R.string.label_str68_gender_other))
                val underline = UnderlineSpan()
                genderText.setSpan(underline, 0, genderText.length, 0)
                binding.tvGender.text = genderText
            }
        }
        bmiInfo.age = age
        bmiInfo.gender = gender
        // A failed save is only printed; the labels stay updated.
        try {
            (preferences as SharedPrefStore).saveBmiInfo(bmiInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showRecordDialog() {
        val addDialog = AgeGenderDialog()
        addDialog.showDialog(
            childFragmentManager, AgeGenderDialog::class.java.simpleName
        )
    }

    /**
     * Reads age and gender fresh from preferences each time, so values saved by setAgeAndGender
     * are used. Returns early when no record was passed.
     */
    fun updateStressState() {
        val bmiInfo = (preferences as SharedPrefStore).getInfoBmi()
        val age = bmiInfo.age
        val currentRecord = getCurrentRecord() ?: return
        HeartRateRepository.findTypeRange(
            age, currentRecord.heartRate
        )
        // Passes the selected tab's code as the filter, so switching tabs can change the zone for
        // the same heart rate.
        val zoneType = HeartRateRepository.findZoneType(
            age, bmiInfo.gender, currentRecord.heartRate,
            getSelectedTabCode()
        )
        val rangeName: Int = zoneType.nameRes
        binding.tvHeartRateState.text = getString(rangeName)
        context?.let { context ->
            val textColor: Int = ContextCompat.getColor(
                context,
                zoneType.textColorRes
            )
            binding.tvHeartRateState.setTextColor(textColor)

            val textColorBg: Int = ContextCompat.getColor(
                requireContext(),
                zoneType.backgroundColorRes
            )
            // The zone's background color is applied as a tint, so the label's drawable shape
            // stays the same.
            binding.tvHeartRateState.setBackgroundTintList(
                ColorStateList.valueOf(
                    textColorBg
                )
            )
            // The heart-rate value takes the same text color as the zone label.
            binding.tvHRValue.setTextColor(textColor)
        }
    }


    /**
     * Closes this record screen and then shows the stress screen. If the host is not a
     * StressActivity, the cast throws and the exception is only printed.
     */
    fun openStressActivity() {
        try {
            (requireActivity() as StressActivity).closeRecordScreen()
            (requireActivity() as StressActivity).showStressScreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
