/*
 * Navigation events the meetings view model emits: one opens a meeting's details, the other opens
 * the time-conflict sheet.
 */
package com.dravono.apps.feature.briledor.meet.meeting

internal sealed class MyMeetingsEvents {

    data class OpenMeetingDetails(
        val meetingId: String,
        val eventId: String,
    ) : MyMeetingsEvents()

    data class OpenConflictBottomSheet(
        val showActionButton: Boolean,
        val meetingId: String,
        val eventId: String,
    ) : MyMeetingsEvents()
}
