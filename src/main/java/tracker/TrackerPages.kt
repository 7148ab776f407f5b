package tracker

/**
 * Pages of the blood sugar tracker screen (TrackerBloodSugarActivity), as TabFragmentAdapter codes:
 * 10 the tracker (TrackerSugarFragment), 11 the history (BloodSugarHistoryFragment).
 */
object TrackerPages {
    @JvmField
    val items: List<Int> = listOf(10, 11)
}
