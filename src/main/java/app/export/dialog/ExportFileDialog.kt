/*
 * Lets the user pick a measurement kind, an output format and a date range, then starts the
 * matching report job. initData builds the starting OrderRecord range from shared preferences and
 * sets the radio choices, with saved instance state taking precedence for the two choices.
 * initViews ties the view model's exportOrder to a background record filter and the range label,
 * and ties exportState to a loading dialog. Save writes both choices to preferences, and
 * onExportClick then reads the kind back and launches a job. readReport fills the lateinit report
 * fields from a serialized ReportData, and drawCell renders wrapped text onto a canvas.
 */
package app.export.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.dialog.LoadingDialogFragment
import events.HideLoadingEvent
import org.greenrobot.eventbus.EventBus
import app.prefs.SharedPrefStore
import app.prefs.SharedPrefs
import app.ui.base.ViewBindingDialogFragment
import app.util.showToast
import app.util2.DateUtils
import com.blood.sugar.diabetes.tracker.R
import app.model2.ReportData
import com.torvozo.bloodsugarpro.settings.dialog.ExportReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.DialogExportFileNewBinding
import order.OrderRecord

/**
 * Hilt injects sharedPref. Every preference access here casts it to SharedPrefStore, so another
 * SharedPrefs implementation would fail with ClassCastException.
 */
@AndroidEntryPoint
class ExportFileDialog : HiltInjectedFragment<DialogExportFileNewBinding>() {

    @Inject
    lateinit var sharedPref: SharedPrefs
    /**
     * Scoped to this fragment, so its lists and LiveData last as long as the dialog instance,
     * across configuration changes.
     */
    val viewModel: ExportReportViewModel by viewModels()

    /**
     * Measurement kind: 0 blood pressure, 1 blood sugar, 2 heart rate, 3 weight/BMI, 4 stress
     * level, following the radio mapping in initListeners.
     */
    @JvmField var exportType = 1
    /**
     * Output format: 4 PDF file, 5 CSV file, 6 print PDF. The codes start at 4, not 0.
     */
    @JvmField var exportFileType = 4

    // Upward shift of wrapped text when it needs more than half of the available lines
    val textOffset = 30f

    /**
     * These seven fields are set together by readReport, and reading any of them before it runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var titleReport: String
    lateinit var titleSoft: String
    lateinit var contentData: String
    lateinit var nameFile: String
    lateinit var arrayNameTitle: Array<String>
    lateinit var arrayNamePdfColumn: Array<String>
    lateinit var listData: ArrayList<Array<String>>

    override fun createBinding(): DialogExportFileNewBinding {
        return DialogExportFileNewBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Once observed in initViews, this value drives the record filter and the range label.
        viewModel.exportOrder.value =
            OrderRecord().apply {
                val prefs = (viewModel.sharePref as SharedPrefStore).prefs
                // Range code: 1 all time, 2 current month (the default), 3 current week, and
                // anything else a custom range stored by the picker listener.
                val typeExport = prefs.getInt("type_filter_export", 2)
                rangeType = typeExport
                when (typeExport) {
                    1 -> {
                        // All time is encoded as both bounds being 0.
                        startTime = 0
                        endTime = 0
                    }

                    2 -> {
                        // The pair's parts are cast to Long, so any other element type throws
                        // ClassCastException here.
                        startTime = DateUtils.getCurrentMonthRange().first as Long
                        endTime = DateUtils.getCurrentMonthRange().second as Long
                    }

                    3 -> {
                        startTime = DateUtils.getCurrentWeekRange().first as Long
                        endTime = DateUtils.getCurrentWeekRange().second as Long
                    }
                    else -> {
                        // These keys are written by the time picker callback in initListeners.
                        // With none stored, both bounds default to the current instant, which
                        // gives an empty range.
                        startTime = prefs.getLong("export_start_time", System.currentTimeMillis())
                        endTime = prefs.getLong("export_end_time", System.currentTimeMillis())
                    }
                }

            }
        // Preferences give the starting choices. A non-null savedInstanceState then overrides
        // both, so a recreated dialog keeps radio picks that were never saved.
        exportType = (sharedPref as SharedPrefStore).prefs.getInt("type_export_report", 1)
        exportFileType = (sharedPref as SharedPrefStore).getTypeExportFileReport()
        savedInstanceState?.let {
            exportType = it.getInt("arg_type_export", 1)
            exportFileType = it.getInt("arg_type_file_export", 4)
        }
        // Only codes 0..4 set flags here, and any other code leaves every option unselected.
        when (exportType) {
            0 -> {
                binding.radBloodPressure.isSelected = true
                binding.radBloodSugar.isSelected = false
                binding.radHeartRate.isSelected = false
                binding.radWeightBmi.isSelected = false
                binding.radStressLevel.isSelected = false
            }
            1 -> {
                binding.radBloodPressure.isSelected = false
                binding.radBloodSugar.isSelected = true
                binding.radHeartRate.isSelected = false
                binding.radWeightBmi.isSelected = false
                binding.radStressLevel.isSelected = false
            }
            2 -> {
                binding.radBloodPressure.isSelected = false
                binding.radBloodSugar.isSelected = false
                binding.radHeartRate.isSelected = true
                binding.radWeightBmi.isSelected = false
                binding.radStressLevel.isSelected = false
            }
            3 -> {
                binding.radBloodPressure.isSelected = false
                binding.radBloodSugar.isSelected = false
                binding.radHeartRate.isSelected = false
                binding.radWeightBmi.isSelected = true
                binding.radStressLevel.isSelected = false
            }
            4 -> {
                binding.radBloodPressure.isSelected = false
                binding.radBloodSugar.isSelected = false
                binding.radHeartRate.isSelected = false
                binding.radWeightBmi.isSelected = false
                binding.radStressLevel.isSelected = true
            }
        }
        // Likewise, only 4, 5 and 6 are handled. After this, the DateUtils tables map each code to
        // a radio id, and a code with no entry gives null and leaves that group unchecked.
        when (exportFileType) {
            4 -> {
                binding.radFilePdf.isSelected = true
                binding.radFileCsv.isSelected = false
                binding.radPrintPdf.isSelected = false
            }
            5 -> {
                binding.radFilePdf.isSelected = false
                binding.radFileCsv.isSelected = true
                binding.radPrintPdf.isSelected = false
            }
            6 -> {
                binding.radFilePdf.isSelected = false
                binding.radFileCsv.isSelected = false
                binding.radPrintPdf.isSelected = true
            }
        }
        (DateUtils.measureTypeIds[exportType] as Int?)?.let { binding.groupRadOption.check(it) }
        (DateUtils.exportTypeIds[exportFileType] as Int?)?.let { binding.groupRadTypeFile.check(it) }
    }

    override fun initViews() {
        // true shows a new loading dialog, while false only posts the hide event.
        viewModel.exportState.observe(viewLifecycleOwner) { isShowLoading ->
            if (isShowLoading) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
        // This runs for every new range. The filter is launched in viewModelScope on the IO
        // dispatcher, so the label is set without waiting for it.
        viewModel.exportOrder.observe(viewLifecycleOwner) { order ->
            // The record lists of the view model follow the picked range.
            viewModel.viewModelScope.launch(Dispatchers.IO) { FilterReportDataCoroutine(viewModel, order) }
            // Codes 1..3 get a fixed label, and any other code shows the formatted custom bounds.
            binding.tvPick.text = when (order.rangeType) {
                1 -> getString(R.string.label_str68_all_time)
                2 -> getString(R.string.label_str68_month)
                3 -> getString(R.string.label_str68_week)
                else -> formatCustomDateRange(order.startTime, order.endTime)
            }
        }
    }

    override fun initListeners() {
        // SharedPreferences.apply updates the in-memory values at once, so onExportClick, which
        // reads type_export_report back, sees the choice just written.
        binding.btnSave.setOnClickListener {
            (sharedPref as SharedPrefStore).prefs.edit().putInt("type_export_report", exportType).apply()
            // The builders pick PDF, CSV or print from this stored choice.
            (sharedPref as SharedPrefStore).prefs.edit().putInt("type_export_file_report", exportFileType).apply()
            onExportClick()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Unknown ids fall back to blood sugar, the same default used by initData.
        binding.groupRadOption.setOnCheckedChangeListener { _, checkedId ->
            exportType = when (checkedId) {
                R.id.rad_blood_pressure -> 0
                R.id.rad_blood_sugar -> 1
                R.id.rad_heart_rate -> 2
                R.id.rad_weight_bmi -> 3
                R.id.rad_stress_level -> 4

                else -> 1
            }
        }
        // Unknown ids fall back to PDF.
        binding.groupRadTypeFile.setOnCheckedChangeListener { _, checkedId ->
            exportFileType = when (checkedId) {
                R.id.rad_file_pdf -> 4
                R.id.rad_file_csv -> 5
                R.id.rad_print_pdf -> 6

                else -> 4
            }
        }
        // Custom bounds are stored so that the else branch of initData can restore them on the
        // next opening, and then the record is passed to updateOrder.
        binding.rlGroupTimePick.setOnClickListener {
            showPickerOption(it) { orderRecord ->
                // A custom range is remembered for the next time the dialog opens
                if (orderRecord.rangeType !in 1..3) {
                    (sharedPref as SharedPrefStore).prefs.edit()
                        .putLong("export_start_time", orderRecord.startTime)
                        .putLong("export_end_time", orderRecord.endTime)
                        .apply()
                }
                viewModel.updateOrder(orderRecord)
            }
        }
    }

    fun onExportClick() {
        // This dispatches on the stored kind, not on the exportType field; after Save both hold
        // the same value. A stored code outside 0..4 does nothing.
        when ((sharedPref as SharedPrefStore).prefs.getInt("type_export_report", 1)) {
            0 -> {
                // Each branch shows a toast when its view-model list is empty. Otherwise it sets
                // exportState to true, which the initViews observer turns into the loading dialog,
                // before starting a job.
                if (viewModel.bloodPressureItems.isEmpty()) {
                    showToast(R.string.label_str68_please_enter_data)
                } else {
                    viewModel.exportState.value = true
                    // launchWhenStarted holds the job until the fragment is at least STARTED,
                    // pauses it while below that state, and cancels it with the lifecycle.
                    lifecycleScope.launchWhenStarted {
                        ExportPressureReportCoroutine(this@ExportFileDialog)
                    }
                }
            }
            1 -> {
                if (viewModel.bloodSugarItems.isEmpty()) {
                    showToast(R.string.label_str68_please_enter_data)
                } else {
                    viewModel.exportState.value = true
                    lifecycleScope.launchWhenStarted {
                        StartPressureReportExportCoroutine(this@ExportFileDialog)
                    }
                }
            }
            2 -> {
                if (viewModel.heartRateItems.isEmpty()) {
                    showToast(R.string.label_str68_please_enter_data)
                } else {
                    viewModel.exportState.value = true
                    // Unlike the other branches, this job starts at once on the IO dispatcher,
                    // without waiting for the STARTED state.
                    lifecycleScope.launch(Dispatchers.IO) {
                        shareHeartRateReport()
                    }
                }
            }
            3 -> {
                if (viewModel.weightItems.isEmpty()) {
                    showToast(R.string.label_str68_please_enter_data)
                } else {
                    viewModel.exportState.value = true
                    lifecycleScope.launchWhenStarted {
                        ShareReportLauncher2(this@ExportFileDialog)()
                    }
                }
            }

            4 -> {
                if (viewModel.medicineItems.isEmpty()) {
                    showToast(R.string.label_str68_please_enter_data)
                } else {
                    viewModel.exportState.value = true
                    lifecycleScope.launchWhenStarted {
                        launchShareReport()
                    }
                }
            }

        }
    }

    /**
     * Suspends the caller until ExportPdfJob finishes on the IO dispatcher, with isPressure passed
     * through unchanged.
     */
    suspend fun runExportAsync(isPressure: Boolean) {
        withContext(Dispatchers.IO) {
            ExportPdfJob(this@ExportFileDialog, isPressure).invoke()
        }
    }

    /**
     * Same as runExportAsync, but runs ExportCsvJob and takes no flag.
     */
    suspend fun exportCsvAsync() {
        withContext(Dispatchers.IO) {
            ExportCsvJob(this@ExportFileDialog).invoke()
        }
    }

    // Loads a serialized report from the given file path
    fun readReport(path: String) {
        // This uses Java deserialization. A missing file throws FileNotFoundException and an
        // object of another class fails the cast with ClassCastException; in both cases no field
        // is changed.
        val stream = ObjectInputStream(FileInputStream(File(path)))
        val bunk = stream.use { it.readObject() } as ReportData
        titleReport = bunk.title
        // A null footer falls back to the all-time label.
        titleSoft = bunk.footer ?: getString(R.string.label_str68_all_time)
        contentData = bunk.content
        nameFile = bunk.fileName
        arrayNameTitle = bunk.titles
        arrayNamePdfColumn = bunk.pdfColumns
        listData = bunk.rows
        stream.close()
    }

    // Wraps the text to the given width and draws it centered in the rectangle
    fun drawCell(maxWidth: Float, text: String, paint: Paint, canvas: Canvas, rect: Rect) {
        val lines = ArrayList<String>()
        val fontMetrics = paint.fontMetrics
        // Ascent is negative, so this is the full line height in pixels. maxLines is a Float: a
        // 100 px tall rect with 25 px lines gives 4.0.
        val lineHeight = fontMetrics.descent - fontMetrics.ascent
        val maxLines = rect.height() / lineHeight
        var remaining = text
        // Each pass takes one line: up to the next newline when the rest of the text contains one,
        // otherwise as many characters as fit in maxWidth.
        while (remaining.isNotEmpty()) {
            if (remaining.contains("\n")) {
                // Empty pieces from leading or repeated newlines are dropped, so blank lines are
                // never drawn, and text made only of newlines ends the loop.
                val parts = remaining.split("\n").filter { it.isNotEmpty() }
                if (parts.isEmpty()) break
                var line = parts[0]
                // Leading newlines are stripped before the line itself is removed. For example,
                // "\nAB\nC" takes "AB" and leaves "\nC" for the next pass.
                remaining = remaining.trimStart('\n').removePrefix(line)
                if (maxWidth < paint.measureText(line)) {
                    val wrapped = ArrayList<String>()
                    while (line.isNotEmpty()) {
                        // breakText counts how many characters fit in maxWidth. Forcing at least 1
                        // stops a glyph wider than maxWidth from stalling the loop.
                        val count = paint.breakText(line, true, maxWidth, null).coerceAtLeast(1)
                        wrapped.add(line.substring(0, count))
                        line = line.substring(count)
                    }
                    lines.addAll(wrapped)
                    continue
                }
                lines.add(line)
                continue
            }
            // Text without newlines is cut purely by width, so a cut can fall mid-word.
            val count = paint.breakText(remaining, true, maxWidth, null).coerceAtLeast(1)
            lines.add(remaining.substring(0, count))
            remaining = remaining.substring(count)
        }
        // With maxLines 4.0, three lines exceed 2.0, so the block starts textOffset (30 px) above
        // the centre; two lines start at the centre itself.
        var y = if (maxLines / 2 < lines.size) {
            rect.exactCenterY() - textOffset
        } else {
            rect.exactCenterY()
        }
        // x is the rect's horizontal centre, so the paint's alignment decides whether lines are
        // centred. y is a baseline that advances by textSize rather than the measured line height.
        for (line in lines) {
            canvas.drawText(line, rect.exactCenterX(), y, paint)
            y += paint.textSize
        }
    }

    // A loading dialog on the activity while the report is written; it closes on HideLoadingEvent.
    private fun showProgressDialog() {
        // Shown on the activity's fragment manager, tagged with the class simple name.
        LoadingDialogFragment().show(requireActivity().supportFragmentManager, LoadingDialogFragment::class.java.simpleName)
    }

    private fun dismissProgressDialog() {
        // This does not look the dialog up by tag; any subscriber to HideLoadingEvent on the
        // default bus reacts.
        EventBus.getDefault().post(HideLoadingEvent())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Same values as the literal defaults in initData and the fallbacks in the radio listeners.
     */
    companion object {
        /** Blood sugar, the type the dialog opens with when none is stored. */
        const val DEFAULT_EXPORT_TYPE = 1

        /** PDF, the file type the dialog opens with when none is stored. */
        const val DEFAULT_MODE = 4
    }

    /**
     * The keys match those read in initData, where they take precedence over stored preferences
     * after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("arg_type_export", exportType)
        outState.putInt("arg_type_file_export", exportFileType)
    }

}
