/*
 * Holds one meeting-unassigned activity. Compared with the assigned form, it adds the requesting
 * event person and a meeting URL, both required, while the triggering participant stays optional
 * and the shared base fields come along as a plain property.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind
import graphql.types.i0_2

/**
 * Only triggeredByParticipant is nullable.
 */
data class ExhibitorMeetingUnassignedActivity(
  val __typename: String,
  val meeting: Meeting,
  val triggeredByParticipant: TriggeredByParticipant?,
  val exhibitor: Exhibitor,
  val requesterEventPerson: RequesterEventPerson,
  val meetingUrl: String,
  val meetingUnassignedKind: Core_ExhibitorMeetingUnassignedActivityKind,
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

  /**
   * Pairs a type name with the BasicEventPersonInfo fragment, like the other nested parts.
   */
  data class RequesterEventPerson(
    val __typename: String,
    val basicEventPersonInfo: BasicEventPersonInfo,
  )
}
