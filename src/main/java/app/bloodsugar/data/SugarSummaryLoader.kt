/*
 * Builds a four-band summary (low, normal, pre-diabetes, diabetes) made of colors, label strings
 * with the band limits, and the percentage of readings in each band. The limits come only from the
 * range type of the first reading, and every reading is counted against those limits. The colors,
 * labels and percentages lists share the same band order, index 0 to 3.
 */
package app.bloodsugar.data

import androidx.core.content.ContextCompat
import bloodsugar.range.BloodSugarRanges
import com.blood.sugar.diabetes.tracker.R
import model.BloodSugar
import model.SugarSummary

class SugarSummaryLoader(val analyzer: BloodSugarAnalyzer, val list: List<BloodSugar>) {

    @Throws(Exception::class)
    suspend fun load(): SugarSummary {
        // Rejecting an empty list here also keeps the percentage division below from dividing by
        // zero.
        if (list.isEmpty()) throw Exception("Blood sugar list is empty")

        val colors = ArrayList<Int>().apply {
            add(ContextCompat.getColor(analyzer.context, R.color.primary10))
            add(ContextCompat.getColor(analyzer.context, R.color.primary4))
            add(ContextCompat.getColor(analyzer.context, R.color.primary18))
            add(ContextCompat.getColor(analyzer.context, R.color.primary14))
        }

        val type = analyzer.classifyType(list[0])
        val labels = ArrayList<String>().apply {
            val first = analyzer.context

            // The normal band starts one above lowMax. For example, lowMax 70f gives "71.0"
            // through Float.toString.
            val next1 = type.lowMax + 1f
            add(
                first.getString(
                    R.string.label_str68_low_value,
                    type.lowMax.toString()
                )
            )
            add(
                first.getString(
                    R.string.label_str68_range_value,
                    next1.toString(),
                    type.normalMax.toString()
                )
            )

            val next2 = type.normalMax + 1f
            add(
                first.getString(
                    R.string.label_str68_range_value,
                    next2.toString(),
                    type.preDiabetesMax.toString()
                )
            )
            // The last label shows diabetesMax, but the counting loop never reads it. Every
            // reading above preDiabetesMax counts as diabetes.
            add(
                first.getString(
                    R.string.label_str68_diabetes_value,
                    type.diabetesMax.toString()
                )
            )
        }

        val percentages = ArrayList<Float>()
        val low = ArrayList<BloodSugar>()
        val normal = ArrayList<BloodSugar>()
        val pre = ArrayList<BloodSugar>()
        val diabetes = ArrayList<BloodSugar>()
        // Compares raw stored values with raw limits, without convertToMgDl. A value equal to a
        // limit falls in the lower band.
        list.forEach { item ->
            when {
                item.value <= type.lowMax -> {
                    low.add(item)
                }

                item.value <= type.normalMax -> {
                    normal.add(item)
                }

                item.value <= type.preDiabetesMax -> {
                    pre.add(item)
                }

                else -> {
                    diabetes.add(item)
                }
            }
        }
        // Round Values
        val percentage1 = BloodSugarRanges.roundToOneDecimal((low.size.toFloat() / list.size.toFloat()) * 100f)
        // Each share is the band count divided by list.size, times 100. For example, 3 readings
        // out of 7 gives 42.857... before roundToOneDecimal, so the four shares need not add up to
        // exactly 100.
        percentages.add(percentage1)
        val percentage2 = BloodSugarRanges.roundToOneDecimal((normal.size.toFloat() / list.size.toFloat()) * 100f)
        percentages.add(percentage2)
        val percentage3 = BloodSugarRanges.roundToOneDecimal((pre.size.toFloat() / list.size.toFloat()) * 100f)
        percentages.add(percentage3)
        val percentage4 = BloodSugarRanges.roundToOneDecimal((diabetes.size.toFloat() / list.size.toFloat()) * 100f)
        percentages.add(percentage4)

        return SugarSummary(percentages, labels, colors)
    }
}
