/*
 * Holds a meeting slot: an id, ZonedDateTime starts and ends, and Places that each wrap a
 * MeetingPlace.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class MeetingSlot(
  val id: String,
  val starts: ZonedDateTime,
  val ends: ZonedDateTime,
  val places: List<Place>
) : i0_2.a_2 {
  data class Place(
    val __typename: String,
    val meetingPlace: com.dravono.apps.android.coreapi.fragment.MeetingPlace
  )
}
