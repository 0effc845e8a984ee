/*
 * Holds one meeting activity: its kind, the shared activity fields, the meeting, and an optional
 * participant who triggered it. The nested Meeting and TriggeredByParticipant classes each pair a
 * __typename with a fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind
import graphql.types.Fragment

data class MeetingActivity(
  val __typename: String,
  val meeting: Meeting,
  val triggeredByParticipant: TriggeredByParticipant?,
  val meetingActivityKind: Core_MeetingActivityKind,
  val activityBaseFields: ActivityBaseFields,
) : Fragment.Data {
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: MeetingWithBasicAgendaConflict,
  )

  data class TriggeredByParticipant(
    val __typename: String,
    val meetingParticipant: MeetingParticipant,
  )
}
