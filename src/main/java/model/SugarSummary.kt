package model

/**
 * The share of readings in each band (low, normal, pre-diabetes, diabetes) with the band's label
 * and color, in that order.
 */
data class SugarSummary(
    val percentages: ArrayList<Float>,
    val labels: ArrayList<String>,
    val colors: ArrayList<Int>,
)
