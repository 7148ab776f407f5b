/*
 * Screen for entering a new BMI record: height, weight, date and time, age and gender. The view
 * model is seeded with a record passed in the intent, or else the last saved BMI info stamped with
 * the current time. Field watchers and the numbered AddRecordBmiLambda helpers push edits into it,
 * and the record observer keeps the shared calendar and the views in step. Date and time pickers
 * write into that calendar, then copy its millis into the record and call notifyChange. A
 * first-run tutorial chains four showcase views, and each step's click schedules the next.
 */
package com.torvozo.bloodsugarpro.bmi.activities

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import app.di.HiltActivityBase
import app.dialog.AgeGenderDialog
import app.dialog.DialogCallback
import extensions.gone
import extensions.hide
import extensions.setOnClick
import extensions.visible
import app.model.BmiInfo
import app.bmi.ui.AddRecordBmiEditorActionListener
import app.bmi.ui.AddRecordBmiLambda
import app.bmi.ui.BmiInputWatcher
import app.prefs.SharedPrefs
import app.tutorial.TutorialBuilder
import app.ui.dialog.ConfirmListener
import com.blood.sugar.diabetes.tracker.R
import com.blood.sugar.diabetes.tracker.databinding.ActAddRecordBmiBinding
import com.torvozo.bloodsugarpro.bmi.viewmodels.AddRecordBmiViewModel
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView24Run
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FancyShowCaseQueue

/**
 * The activity is also the DialogCallback for the age/gender dialog (onValueChanged, onDismissed2)
 * and the ConfirmListener whose onConfirm2 stores the record.
 */
class AddRecordBmiActivity : HiltActivityBase<ActAddRecordBmiBinding>(10),
    DialogCallback, ConfirmListener {

    val viewModel by viewModels<AddRecordBmiViewModel>()

    @Inject
    lateinit var sharePref: SharedPrefs

    @JvmField var isTutorialShown = false

    /**
     * Built only in onDismissed2, and only while the tutorial flag is unset. Reading it earlier
     * throws, and handleBack relies on its catch for that case.
     */
    lateinit var queue: FancyShowCaseQueue

    lateinit var fancyView1: FancyShowCaseView
    lateinit var fancyView2: FancyShowCaseView
    lateinit var fancyView3: FancyShowCaseView
    lateinit var fancyView4: FancyShowCaseView

    /**
     * Holds the record's date. The record observer overwrites it, each picker edits only its own
     * fields, and both pickers open at its current values.
     */
    @JvmField val calendar: Calendar = Calendar.getInstance()

    @JvmField var isKeyboardFocused = false

    @JvmField var isSaveEnabled = false

    @JvmField var firstTimeToBmi: Boolean = false

    /**
     * Only hour and minute change, so the date, seconds and milliseconds already in the calendar
     * carry into the record. For example, picking 14:05 on a record dated the 3rd keeps the 3rd.
     * The record is mutated in place rather than replaced, and notifyChange follows the change.
     */
    @JvmField val ignoredHandler = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        viewModel.mutableRecord.value?.date = calendar.timeInMillis
        viewModel.notifyChange()
    }

    /**
     * The month is zero-based both from the dialog and in Calendar, so it passes through
     * unchanged.
     */
    @JvmField val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        viewModel.mutableRecord.value?.date = calendar.timeInMillis
        viewModel.notifyChange()
    }

    override fun createBinding() = ActAddRecordBmiBinding.inflate(layoutInflater)

    override fun createBannerBinding() = binding.layoutAdBanner

    override fun onInitialize(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.color_bg_record, true)
        (binding.toolbar.tvTitle as SizeTextView24Run).text = getString(R.string.label_str68_new_record)
        binding.tvQuestion.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvQuestion.isSelected = true
        // A record handed in by the caller is used as is, including its date. The fallback reuses
        // the last saved values but resets the date to now, so a new entry defaults to the
        // previous height, weight, age and gender.
        val weightInfo = intent.getParcelableExtra<BmiInfo>("bundle_weight_bmi")
        if (weightInfo != null) viewModel.saveRecord(weightInfo)
        else {
            sharePref.getInfoBmi().let {
                it.date = System.currentTimeMillis()
                viewModel.saveRecord(it)
            }
        }

        firstTimeToBmi = intent.getBooleanExtra("first_time_to_bmi", false)

        updateUnitInputs()

        // The dialog opens on every visit until onValueChanged writes save_age.
        if (!sharePref.prefs.getBoolean("save_age", false)) showAgeDialog()

        // The keyboard is raised here only once the tutorial flag is set. It is posted with a 300
        // ms delay rather than called at once.
        if (sharePref.prefs.getBoolean("show_tutorial_add_record_bmi", false)) {
            Handler(Looper.getMainLooper()).postDelayed({
                val inputManager = applicationContext.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                inputManager.showSoftInput(binding.edtHeight, InputMethodManager.SHOW_IMPLICIT)
            }, 300)
        }
    }

    override fun onPostInit() {
        binding.toolbar.btnBack.setOnClick(AddRecordBmiLambda(this, 0))
        binding.tvQuestion.setOnClick(AddRecordBmiLambda(this, 1))
        binding.tvDate.setOnClick {
            DatePickerDialog(
                this,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        // The final true selects the 24-hour view.
        binding.tvTime.setOnClick {
            TimePickerDialog(
                this,
                ignoredHandler,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
            ).show()
        }

        binding.tvUnitWeight.setOnClick {
            AddRecordBmiLambda(this, 4).invoke(it)
        }

        binding.tvUnitHeight.setOnClick {
            AddRecordBmiLambda(this, 5).invoke(it)
        }

        binding.edtHeight.doAfterTextChanged {
            // Checks the range, converts to cm/kg and recomputes the BMI (see BmiInputWatcher).
            BmiInputWatcher(this, 0).afterTextChanged(it)
        }
        // Indices 1 to 4 select the kg, lb, ft and in fields. A new watcher is created on each
        // text change.
        binding.edtWeight.doAfterTextChanged {
            BmiInputWatcher(this, 1).afterTextChanged(it)
        }
        binding.edtWeightLb.doAfterTextChanged {
            BmiInputWatcher(this, 2).afterTextChanged(it)
        }
        binding.edtFt.doAfterTextChanged {
            BmiInputWatcher(this, 3).afterTextChanged(it)
        }
        binding.edtIn.doAfterTextChanged {
            BmiInputWatcher(this, 4).afterTextChanged(it)
        }

        // Saves the record (or asks first when one has the same time) and opens its detail.
        binding.btnNext.setOnClick(AddRecordBmiLambda(this, 6))
        binding.btnChangeAge.setOnClick { showAgeDialog() }
        binding.btnChangeGender.setOnClick { showAgeDialog() }

        // Done hides the keyboard; other actions keep their default handling.
        binding.edtWeight.setOnEditorActionListener(AddRecordBmiEditorActionListener(this, 0))
        binding.edtWeightLb.setOnEditorActionListener(AddRecordBmiEditorActionListener(this, 1))
        binding.edtHeight.setOnEditorActionListener(AddRecordBmiEditorActionListener(this, 2))
        binding.edtFt.setOnEditorActionListener(AddRecordBmiEditorActionListener(this, 3))
        binding.edtIn.setOnEditorActionListener(AddRecordBmiEditorActionListener(this, 4))
    }

    override fun setupViews() {
        // The calendar is synced before the view refresh, so a picker opened afterwards starts at
        // the record's own date and time.
        viewModel.mutableRecord.observe(this) { record ->
            record?.let { calendar.timeInMillis = it.date }
            record?.let { AddRecordBmiLambda(this, 9).invoke(it) }
        }
        // The status is the record's BMI category: its name, colours and rule text.
        viewModel.mutableStatus.observe(this) { status ->
            AddRecordBmiLambda(this, 10).invoke(status)
        }
    }

    /**
     * NonCancellable detaches the insert job from viewModelScope's job, so finishing the activity
     * right after the launch does not cancel the write. The record is also saved as the default
     * for the next entry.
     */
    override fun onConfirm2() {
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            model.insertRecord()
        }
        viewModel.mutableRecord.value?.let { sharePref.saveBmiInfo(it) }
        finish()
    }

    /**
     * While the tutorial flag is unset, the first back press shows the tutorial instead of
     * leaving, and it sets the flag. Later presses go back normally. If queue was never built, the
     * lateinit access throws and the catch falls back to normal back handling.
     */
    override fun handleBack() {
        try {
            if (!sharePref.prefs.getBoolean("show_tutorial_add_record_bmi", false)) {
                queue.show()
                sharePref.edit().putBoolean("show_tutorial_add_record_bmi", true).apply()
            } else super.handleBack()
        } catch (e: Exception) {
            super.handleBack()
        }
    }

    /**
     * Called when the age/gender dialog closes. Only fancyView1 goes into the queue. Each step's
     * click reads the next field at click time, so the later steps only need to be assigned before
     * the user taps.
     */
    override fun onDismissed2() {
        if (!sharePref.prefs.getBoolean("show_tutorial_add_record_bmi", false)) {
            fancyView1 = buildFancyView2(
                binding.llInput, 60
            ) { fancyView, view ->
                when (view) {
                    binding.llInput -> {
                        fancyView.dismiss()
                        scrollToTutorialView(binding.lnGroupTime, this, this.fancyView2)
                    }
                }
            }
            fancyView2 = buildFancyView2(
                binding.lnGroupTime, 90
            ) { fancyView, view ->
                when (view) {
                    binding.lnGroupTime -> {
                        fancyView.dismiss()
                        scrollToTutorialView(binding.cslAgeGender, this, this.fancyView3)
                    }
                }
            }

            fancyView3 = buildFancyView2(
                binding.cslAgeGender, 90
            ) { fancyView, view ->
                when (view) {
                    binding.cslAgeGender -> {
                        fancyView.dismiss()
                        scrollToTutorialView(binding.btnNext, this, this.fancyView4)
                    }
                }
            }

            fancyView4 = buildFancyView2(
                binding.btnNext, 90
            ) { fancyView, view ->
                when (view) {
                    binding.btnNext -> {
                        fancyView.dismiss()
                    }
                }
            }
            // The flag is not written here, so each dismiss while it is unset builds and starts a
            // new queue.
            queue = FancyShowCaseQueue().apply {
                steps.add(fancyView1)
                start()
            }
        } else {
            // With the tutorial done, the focus goes to the height field and the keyboard is shown
            // there.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.edtHeight.requestFocus()
                val inputManager = getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                inputManager.showSoftInput(binding.edtHeight, InputMethodManager.SHOW_IMPLICIT)
            }, 300)
        }
    }

    /**
     * The id argument is passed straight through as the config colour id. The config is set after
     * prepare and before build.
     */
    private fun buildFancyView2(
        view: View, id: Int, listener: (fancy: FancyShowCaseView, view: View) -> Unit
    ) = TutorialBuilder(this).apply {
        this.attachTo(view)
        prepare()
        config.colorId = id
        config.useCircleSpotlight = false
        setContent(
            R.layout.layout_tutorial_add_record_bmi,
            listener
        )
        config.blurEnabled = true
    }.build()

    fun showAgeDialog() = AgeGenderDialog()
        .show(supportFragmentManager, AgeGenderDialog::class.java.simpleName)

    /**
     * Value is stored as the record's age and id as its gender. Each is followed by notifyChange,
     * then the record is persisted as the default for later entries.
     */
    override fun onValueChanged(value: Int, id: Int) {
        sharePref.edit().putBoolean("save_age", true).apply()
        viewModel.mutableRecord.value?.age = value
        viewModel.notifyChange()
        viewModel.mutableRecord.value?.gender = id
        viewModel.notifyChange()
        viewModel.mutableRecord.value?.let { sharePref.saveBmiInfo(it) }
    }

    /**
     * Both weight fields request focus, so focus ends on the lb field. The keyboard is shown on
     * the kg field when isInitBmi is false and on the lb field otherwise. Any exception is only
     * printed.
     */
    fun showKeyboard() {
        try {
            binding.edtWeight.requestFocus()
            binding.edtWeightLb.requestFocus()
            val inputManager =
                getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager

            inputManager.showSoftInput(
                if (!sharePref.isInitBmi()) binding.edtWeight else binding.edtWeightLb,
                InputMethodManager.SHOW_IMPLICIT
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When isInitBmi is true, the screen switches to ft/in and lb; otherwise it uses cm and kg.
     * Converted values from the view model are copied only when the field being left has text, so
     * empty inputs stay empty. Note that the feet and inches are filled when the cm field has
     * text, and the inch box gets heightFeet rounded to a whole number.
     */
    fun updateUnitInputs() {
        if (sharePref.isInitBmi()) {
            binding.tvUnitHeight.text = getString(R.string.label_str68_height_ft_in)
            binding.tvUnitWeight.text = getString(R.string.label_str68_weight_lb)
            binding.layoutInputFtIn.visible()
            binding.edtWeightLb.visible()
            binding.edtWeight.gone()
            binding.edtHeight.hide()
            if (binding.edtHeight.text.toString() != "") {
                binding.edtFt.setText(
                    viewModel.heightFeetPart.toString()
                )
                binding.edtIn.setText(
                    viewModel.heightFeet.roundToInt().toString()
                )
            }
            if (binding.edtWeight.text.toString() != "") {
                binding.edtWeightLb.setText(
                    viewModel.weightLb.roundToOneDecimal().toString()
                )
            }
        } else {
            binding.tvUnitHeight.text = getString(R.string.label_str68_height_cm_1)
            binding.layoutInputFtIn.hide()
            binding.edtHeight.visible()
            binding.edtWeightLb.gone()
            binding.edtWeight.visible()
            binding.tvUnitWeight.text = getString(R.string.label_str68_weight_kg_1)
            if (binding.edtWeightLb.text.toString() != "") {
                binding.edtWeight.setText(
                    viewModel.weightKg.toString()
                )
            }

            if (binding.edtFt.text.toString() != "" && binding.edtIn.text.toString() != "") {
                binding.edtHeight.setText(
                    viewModel.heightCm.roundToOneDecimal().toString()
                )
            }
        }
        // Using or keeps the existing paint flags and adds the underline in either unit mode.
        binding.btnChangeGender.paintFlags = binding.btnChangeGender.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnChangeAge.paintFlags = binding.btnChangeAge.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Rounds half up to one decimal place. For example, 72.456 becomes 724.56, which rounds to 725
     * and then gives 72.5.
     */
    fun Float.roundToOneDecimal() = (this * 10).roundToInt() / 10f

    private fun setNextButtonEnabled(enabled: Boolean) {
        binding.btnNext.isEnabled = enabled
    }

    companion object {
        const val NO_FLAG: Int = 0
        const val DEFAULT_VALUE: Int = 0

        /**
         * A static entry point that lets helper classes toggle the private button state on a given
         * activity.
         */
        @JvmStatic
        fun setNextButtonEnabled(activity: AddRecordBmiActivity, enabled: Boolean) =
            activity.setNextButtonEnabled(enabled)

        /**
         * The pattern accepts an optional minus sign, any number of digits, and an optional dot
         * followed by at least one digit. So "12", "-3.5" and ".5" match, while "5." and "1.2.3"
         * do not. The empty string also matches, which is why isValidNumber rejects it first.
         */
        private const val isValidNumber2 = "^(-)?[0-9]{0,}((\\.){1}[0-9]{1,}){0,1}$"

        @JvmStatic
        fun scrollToTutorialView(
            view: View,
            activity: AddRecordBmiActivity,
            fancyView1: FancyShowCaseView?
        ) {
            // After 200 ms the target is focused, and the step is shown unless the activity is
            // finishing. A null step is skipped.
            Handler(Looper.getMainLooper()).postDelayed({
                view.requestFocus()
                if (!activity.isFinishing) fancyView1?.show()
            }, 200)
        }

        /**
         * The pattern is compiled anew on each call.
         */
        @JvmStatic
        fun isValidNumber(s: String) =
            if (s.isEmpty()) false else isValidNumber2.toRegex()
                .matches(s)
    }
}
