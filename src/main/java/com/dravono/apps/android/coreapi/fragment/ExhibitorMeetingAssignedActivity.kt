/*
 * Holds one meeting-assigned activity as read from a response. The meeting, the exhibitor and an
 * optional triggering participant each pair a type name with a reused fragment, next to the kind
 * and the shared base fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind
import graphql.types.i0_2

/**
 * Only triggeredByParticipant is nullable.
 */
data class ExhibitorMeetingAssignedActivity(
  val __typename: String,
  val meeting: Meeting,
  val triggeredByParticipant: TriggeredByParticipant?,
  val exhibitor: Exhibitor,
  val meetingAssignedKind: Core_ExhibitorMeetingAssignedActivityKind,
  val activityBaseFields: ActivityBaseFields,
) : i0_2.a_2 {
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: MeetingWithBasicAgendaConflict,
  )

  data class TriggeredByParticipant(
    val __typename: String,
    val meetingParticipant: MeetingParticipant,
  )

  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: BasicExhibitorInfo,
  )
}
