/*
 * Sealed set of schedule navigation targets: session details, meeting details, or a time-conflict
 * bottom sheet, so a when over it can be exhaustive.
 */
package com.dravono.apps.feature.briledor.schedule

import app.listing.Program

internal sealed class ScheduleNavigationEvent {

    data class OpenSessionDetails(val program: Program) : ScheduleNavigationEvent()

    data class OpenMeetingDetails(val meetingId: String, val eventId: String) : ScheduleNavigationEvent()

    data class OpenTimeConflictBottomSheet(val context: ScheduleTarget) : ScheduleNavigationEvent()
}
