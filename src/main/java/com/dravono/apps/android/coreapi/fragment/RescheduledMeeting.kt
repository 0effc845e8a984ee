/*
 * Holds a rescheduled meeting as read from a response: its id, its event's id, start and end
 * times, and a place carrying a MeetingPlace fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class RescheduledMeeting(
  val id: String,
  val event: Event,
  val beginsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val meetingPlace: MeetingPlace
) : i0_2.a_2 {
  data class Event(
    val id: String
  )

  data class MeetingPlace(
    val __typename: String,
    val meetingPlace: com.dravono.apps.android.coreapi.fragment.MeetingPlace
  )
}
