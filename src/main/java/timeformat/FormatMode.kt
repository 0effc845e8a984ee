package timeformat

/** What a session's time range shows: the times only, or the day with them (its year always, with FORCE_FULL_YEAR). */
enum class FormatMode {
    TIME,
    DATE_AND_TIME,
    FORCE_FULL_YEAR,
}
