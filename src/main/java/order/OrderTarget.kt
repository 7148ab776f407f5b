package order

/** What a history list is filtered/sorted by: all records by time, this week, this month or a picked range. */
enum class OrderTarget {
    TIME,
    WEEKLY,
    MONTHLY,
    CUSTOM
}
