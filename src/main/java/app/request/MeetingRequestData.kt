/*
 * Combines a meeting with its agenda-conflict status, the shared request data, the event type and
 * an optional exhibitor name.
 */
package app.request

import com.dravono.apps.core.data.db.room.model.event.EventType

import app.meeting.MeetingDataWithAgendaConflictStatus

/**
 * exhibitorName is null when the meeting has no exhibitor.
 */
data class MeetingRequestData(
  val meetingDataWithAgendaConflictStatus: MeetingDataWithAgendaConflictStatus,
  val baseRequestData: BaseRequestData,
  val eventType: EventType,
  val exhibitorName: String?
)
