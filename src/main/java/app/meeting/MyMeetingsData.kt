/*
 * Holds the host meetings list and an optional exhibitor record.
 */
package app.meeting

data class MyMeetingsData(
    val hostMeetings: List<HostMeetingData>,
    val exhibitor: MyMeetingsExhibitor?,
)
