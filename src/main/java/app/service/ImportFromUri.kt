package app.service

import android.net.Uri
import app.bmi2.BmiUtils
import app.pressure.BloodPressureRepository
import bloodsugar.range.BloodSugarRanges
import bmi.BmiInfo
import com.blood.sugar.diabetes.tracker.R
import com.torvozo.bloodsugarpro.common.services.ServiceImport
import java.text.SimpleDateFormat
import java.util.Locale
import model.BloodSugar
import records.BloodPressureRecord

/**
 * Reads a CSV file in the form the app's own export writes (a header row of column titles, then
 * one row per record with its date as "HH:mm:ss dd-MM-yyyy") and stores each row through the
 * service's repositories. The header row tells the kind: blood pressure, blood sugar, heart rate,
 * stress or weight/BMI. Titles and labels are compared in the app's current language, the one the
 * export wrote them in. Rows that can't be read are skipped.
 */
suspend fun importFromUri(serviceImport: ServiceImport, uri: Uri) {
    val text = serviceImport.contentResolver.openInputStream(uri)?.use {
        String(it.readBytes(), Charsets.UTF_8)
    } ?: return
    val rows = readCsvRows(text)
    if (rows.size < 2) return
    val header = rows[0]
    val dateFormat = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.ENGLISH)
    val s = { id: Int -> serviceImport.getString(id) }

    for (row in rows.subList(1, rows.size)) {
        try {
            val date = dateFormat.parse(row[0])?.time ?: continue
            when {
                // Date, Blood sugar, Unit, Status, Age, Gender, Blood sugar type
                header.size == 7 && header[1] == s(R.string.label_str68_blood_sugar) -> {
                    var value = row[1].toFloat()
                    // Stored values are mg/dL; a row written in mmol/L is turned back.
                    if (row[2] == s(R.string.label_str68_mmol_l)) value *= 18.0f
                    val typeId = BloodSugarRanges.getTypeIdByName(serviceImport, row[6])
                    serviceImport.sugarRepository.saveSugarRecord(BloodSugar(0L, value, date, typeId))
                }
                // Date, Systolic, Diastolic, Pulse, MAP, Note (position and arm), Tag, Type
                header.size == 8 && header[1].startsWith(s(R.string.label_str68_systolic)) -> {
                    val note = row[5].split("\n").map { it.trim() }
                    val position = (1..3).firstOrNull { note.contains(s(BloodPressureRepository.postureLabel(it))) } ?: 0
                    val arm = (1..2).firstOrNull { note.contains(s(BloodPressureRepository.sideLabel(it))) } ?: 0
                    val tag = BloodPressureRepository.timeTagNames(serviceImport).indexOf(row[6]).coerceAtLeast(0)
                    serviceImport.glucoseRepository.insertBloodPressure(
                        BloodPressureRecord(0L, "", row[3].toInt(), 0, row[1].toInt(), row[2].toInt(), date, position, arm, tag, true)
                    )
                }
                // Date, Heart rate, Status (resting or exercise), Age, Gender, Type of heart rate
                header.size == 6 && header[1] == s(R.string.label_str68_heart_rate) -> {
                    // 999 marks a reading taken during exercise, 998 one taken at rest.
                    val tag = if (row[2] == s(R.string.label_str68_exercise)) 999 else 998
                    serviceImport.heartRateRepository.insert(
                        BloodPressureRecord(0L, "", row[1].toInt(), 0, 0, 0, date, 0, 0, tag, true)
                    )
                }
                // Date, Status, Age, Gender, Stress level
                header.size == 5 && header[4] == s(R.string.label_str68_stress_level) -> {
                    // Tagged as the stress screen saves a resting reading, so it stays out of the blood pressure list.
                    serviceImport.heartRateRepository.insert(
                        BloodPressureRecord(0L, "", 0, row[4].toInt(), 0, 0, date, 0, 0, 998, true)
                    )
                }
                // Date, BMI, Weight (kg or lb), Height (cm or ft'in''), Age, Gender, Type of BMI
                header.size == 7 && header[1] == s(R.string.label_str68_bmi) -> {
                    val inPounds = header[2] == s(R.string.label_str68_weight_lb)
                    val weight = if (inPounds) row[2].toFloat() / 2.204623f else row[2].toFloat()
                    val height = if (row[3].contains("'")) {
                        // 5'9'' is 5 * 30.48 + 9 * 2.54 cm
                        val parts = row[3].split("'").filter { it.isNotEmpty() }
                        parts[0].toFloat() * 30.48f + (parts.getOrNull(1)?.toFloat() ?: 0f) * 2.54f
                    } else row[3].toFloat()
                    val gender = BmiUtils.genderOptions.entries.firstOrNull { s(it.value) == row[5] }?.key ?: 0
                    serviceImport.syncRepository.insertWeightBmi(
                        BmiInfo(0L, BmiUtils.calculateBmi(height, weight), weight, height, row[4].toInt(), gender, date)
                    )
                }
            }
        } catch (e: Exception) {
            // A row that doesn't match its header is left out.
        }
    }
}

/**
 * Splits CSV text into rows of cells: cells are separated by commas, a cell in double quotes may
 * hold commas, line breaks and doubled quotes.
 */
fun readCsvRows(text: String): List<Array<String>> {
    val rows = ArrayList<Array<String>>()
    val cells = ArrayList<String>()
    val cell = StringBuilder()
    var quoted = false
    var i = 0
    while (i < text.length) {
        val c = text[i]
        if (quoted) {
            if (c == '"' && i + 1 < text.length && text[i + 1] == '"') {
                cell.append('"')
                i++
            } else if (c == '"') {
                quoted = false
            } else {
                cell.append(c)
            }
        } else when (c) {
            '"' -> quoted = true
            ',' -> {
                cells.add(cell.toString())
                cell.setLength(0)
            }
            '\r' -> {}
            '\n' -> {
                cells.add(cell.toString())
                cell.setLength(0)
                rows.add(cells.toTypedArray())
                cells.clear()
            }
            else -> cell.append(c)
        }
        i++
    }
    if (cell.isNotEmpty() || cells.isNotEmpty()) {
        cells.add(cell.toString())
        rows.add(cells.toTypedArray())
    }
    return rows
}

/** Stops the import service once the import has finished (StopServiceAction's body). */
fun stopServiceAction(serviceImport: ServiceImport) {
    StopServiceAction(serviceImport, null).invokeSuspend(Result.success(Unit))
}
