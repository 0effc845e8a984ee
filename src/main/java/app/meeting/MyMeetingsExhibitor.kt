/*
 * Exhibitor id and an optional URL for managing its meetings.
 */
package app.meeting

data class MyMeetingsExhibitor(
    val id: String,
    val meetingsManageUrl: String?,
)
