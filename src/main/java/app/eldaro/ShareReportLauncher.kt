/*
 * Builds a blood pressure report for the record open on the detail screen, writes it to a cache
 * file as a serialized object, then opens the preview on the main dispatcher. It makes two header
 * sets: one-line headers for tabular output and two-line headers with units for the PDF. Each set
 * has eight entries, matching the eight cells of every data row. The class is what the share
 * button launches. Its invoke goes through shareReportInBackground, so building the strings and
 * writing the file happen on the IO dispatcher before the switch back to Main.
 */
package app.eldaro

import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity
import app.permission.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pressure.MeanPressureLevel
import pressure.PressureProvider
import app.model2.ReportData
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun shareReportLauncher(
    activity: DetailBloodHistoryActivity,
) {
    // The report covers a single record, the one the activity carries, so the list always has
    // exactly one element.
    val arrayComp = arrayListOf(activity.bloodPressureIntent)

    val listBlood = arrayComp
    // With one record, each average is that record's own value. average() returns a Double and
    // toInt() would truncate a fractional mean, e.g. 120.5 becomes 120.
    val aveSys = PressureProvider.getSystolicList(listBlood).average().toInt()
    val aveDia = PressureProvider.getDiastolicList(listBlood).average().toInt()
    val dataColumn = arrayOf(
        activity.getString(R.string.label_str68_date),
        activity.getString(R.string.label_str68_systolic) + " " + activity.getString(R.string.label_str68_mmhg),
        activity.getString(R.string.label_str68_diastolic) + " " + activity.getString(R.string.label_str68_mmhg),
        activity.getString(R.string.label_str68_pulse) + " " + activity.getString(R.string.label_str68_bpm),
        activity.getString(R.string.label_str68_map),
        activity.getString(R.string.label_str68_body_position) + " / " + activity.getString(R.string.label_str68_measured_arm),
        activity.getString(R.string.label_str68_tag),
        activity.getString(R.string.label_str68_blood_pressure_type)
    )
    // Uses the same labels as above, but the units go on a second line and the sixth header is the
    // note label.
    val columnPdf = arrayOf(
        activity.getString(R.string.label_str68_date),
        buildString {
            append(activity.getString(R.string.label_str68_systolic))
            append("\n")
            append(activity.getString(R.string.label_str68_mmhg))
        },
        buildString {
            append(activity.getString(R.string.label_str68_diastolic))
            append("\n")
            append(activity.getString(R.string.label_str68_mmhg))
        },
        buildString {
            append(activity.getString(R.string.label_str68_pulse))
            append("\n")
            append(activity.getString(R.string.label_str68_bpm))
        },
        buildString {
            append(activity.getString(R.string.label_str68_map))
            append("\n")
            append(activity.getString(R.string.label_str68_mmhg))
        },
        activity.getString(R.string.label_str68_note),
        activity.getString(R.string.label_str68_tag),
        activity.getString(R.string.label_str68_blood_pressure_type),
    )

    val dataRow = arrayListOf<Array<String?>>()
    listBlood.forEach {
        // Cells follow the header order: time as HH:mm MM-dd-yyyy, systolic, diastolic, pulse,
        // mean pressure value, position and arm on separate labeled lines, the tag name looked up
        // by the record's tag, and the level name.
        val d: Array<String?> = arrayOf(
            DateFormatter.formatTime(it.getTime(), "HH:mm MM-dd-yyyy"),
            it.systolic.toString(),
            it.diastolic.toString(),
            it.pulse.toString(), MeanPressureLevel.levelOf(it).value.toString(),
            activity.getString(R.string.label_str68_position) + ": \n" + activity.getString(
                PressureProvider.getPressureOptionPosition(it.bodyPosition)
            ) + "\n" + activity.getString(R.string.label_str68_arm) + ": \n" + activity.getString(
                PressureProvider.getPressureOptionSide(it.arm)
            ),
            PressureProvider.timeTagNames(
                activity
            )[it.tag],
            activity.getString(PressureProvider.levelOf(it).name)
        )
        dataRow.add(d)
    }

    // The file name prefix ends with the current date as dd-MM-yyyy followed by a space, and the
    // last argument is passed empty.
    val getExcel =
        ReportData(
            activity.getString(R.string.label_str68_blood_pressure_report),
            activity.getString(R.string.label_str68_average) + ": SYS: " + aveSys + " mmHg, DIA: " + aveDia + " mmHG",
            dataColumn,
            columnPdf,
            dataRow,
            "Report_" + DateFormatter.formatTime(System.currentTimeMillis(), "dd-MM-yyyy") + " ",
            ""
        )
    // A fixed file name in cacheDir means each share overwrites the previous file.
    val fileData = File(activity.cacheDir, "temp_share.tmp")
    // writeObject needs ReportData to be Serializable. use closes both streams, inner first,
    // before the preview is opened.
    FileOutputStream(fileData).use { fileOutputStream ->
        ObjectOutputStream(fileOutputStream).use { objectOutputStream ->
            objectOutputStream.writeObject(getExcel)
        }
    }
    // When reached through shareReportInBackground this function runs on IO, so the preview step
    // is called through invokeSuspend on Main with the written file.
    withContext(Dispatchers.Main) {
        FilePreviewJob(fileData, activity, null).invokeSuspend(Unit)
    }
}

/**
 * The detail screen's share button: the coroutine it launches builds the report off the main
 * thread and opens the preview (the continuation is unused).
 */
class ShareReportLauncher(private val activity: DetailBloodHistoryActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: DetailBloodHistoryActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = shareReportInBackground(activity)
}
