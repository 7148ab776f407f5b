package order

/** Sort direction of a history list. */
enum class OrderDirection {
    ASC,
    DESC
}
