package app.tabs

/**
 * Pages of the main screen's blood sugar tab (BloodSugarTrackerFragment), as TabFragmentAdapter
 * codes: 14 the tracker (SugarTrackerFragment), 11 the history (BloodSugarHistoryFragment).
 */
object TrackerTabs {
    @JvmField
    val pages: List<Int> = listOf(14, 11)
}
