package app.tabs

/**
 * Pages of the main screen's blood sugar tab (BloodSugarTrackerFragment), as TabFragmentAdapter
 * codes: 10 the tracker (TrackerSugarFragment), 11 the history (BloodSugarHistoryFragment).
 */
object TrackerTabs {
    @JvmField
    val pages: List<Int> = listOf(10, 11)
}
