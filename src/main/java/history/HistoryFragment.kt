package history

/**
 * The blood-sugar tab with the tracker and history pages, whose type list UiCallback kind 2 fills
 * (type label binding.tvType, type picker adapter, selected type in the view model).
 */
typealias HistoryFragment = app.bloodsugar.detail.BloodSugarTrackerFragment
