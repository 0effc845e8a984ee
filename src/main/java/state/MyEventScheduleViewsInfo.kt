package state

/**
 * Holds two flags that tell which schedule views are available.
 */
data class MyEventScheduleViewsInfo(
    val hasMyScheduleView: Boolean,
    val hasMyMeetingView: Boolean,
)
