/*
 * Pairs a meeting's data with the MeetingWrapper row that shows it.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import app.meeting.MeetingDataWithAgendaConflictStatus

private class MeetingWithSection(
  val meetingData: MeetingDataWithAgendaConflictStatus,
  val meetingSectionUi: MeetingWrapper,
)
