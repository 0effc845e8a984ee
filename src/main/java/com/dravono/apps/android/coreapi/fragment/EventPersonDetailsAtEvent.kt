/*
 * Holds an event person's details at one event: an optional connection, naming the event it was
 * made at, and an optional withEvent block. That block carries the visibleToTheGuest flag, past
 * meetings, profile fields, memberships and sessions. The wrappers pair a __typename with shared
 * fragments such as Meeting, FieldUnion, SessionBasicInfoWithEvent and BasicEventExhibitorInfo.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EventPersonDetailsAtEvent(
  val connectionInfo: ConnectionInfo?,
  val withEvent: WithEvent?
) : i0_2.a_2 {
  data class ConnectionInfo(
    val __typename: String,
    val connectedAtEvent: ConnectedAtEvent?,
    val eventPersonBasicConnectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo
  )
  data class ConnectedAtEvent(
    val id: String,
    val title: String
  )
  /**
   * pastMeetings is the only nullable list in WithEvent. All other lists are non-null, so an
   * absent value can be told apart from a list only for pastMeetings.
   */
  data class WithEvent(
    val visibleToTheGuest: Boolean,
    val pastMeetings: List<PastMeeting>?,
    val attendeeOnPlannings: List<AttendeeOnPlanning>,
    val fields: List<Field>,
    val speakerOnPlannings: List<SpeakerOnPlanning>,
    val memberOnBravano: List<MemberOnExhibitor>
  )
  data class AttendeeOnPlanning(
    val __typename: String,
    val sessionBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
  )
  data class PastMeeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting
  )
  data class Field(
    val __typename: String,
    val fieldUnion: com.dravono.apps.android.coreapi.fragment.FieldUnion
  )
  data class SpeakerOnPlanning(
    val __typename: String,
    val sessionBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
  )
  data class MemberOnExhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
  )
}
