package app.community.tabs

/** The agenda list a profile action opens on the Me screen. */
enum class ScheduleType {
    MY_SCHEDULE,
    MY_MEETING,
}
