/*
 * Holds a booked-meeting result whose meeting may be null; when present, the meeting pairs a type
 * name with a reused fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ExhibitorMeetingBooked(
  val __typename: String,
  val meeting: Meeting?
) : i0_2.a_2 {
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
  )
}
