/*
 * Holds an event's summary: its ids, slug and title, begin and end times as ZonedDateTime,
 * optional attendance and person data, and a support email. Nested classes carry the selected
 * sub-objects, and the lists are non-null but may be empty.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class EventStatsInfo(
  val id: String,
  val community: Community,
  val slug: String,
  val beginsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val title: String,
  val userStatus: UserStatus?,
  val eventPerson: EventPerson?,
  val organizerSupportEmail: String?,
  val supportTimeSlots: List<SupportTimeSlot>
) : i0_2.a_2 {
  data class Community(
    val id: String
  )
  data class EventPerson(
    val id: String,
    val withEvent: WithEvent?
  )
  data class Group(
    val id: String,
    val name: String
  )
  data class MemberOnExhibitor(
    val id: String,
    val name: String
  )
  /**
   * The wrapped type is named in full because this nested class has the same simple name,
   * SupportTimeSlot, as the fragment it wraps.
   */
  data class SupportTimeSlot(
    val __typename: String,
    val supportTimeSlot: com.dravono.apps.android.coreapi.fragment.SupportTimeSlot
  )
  data class UserStatus(
    val isAttending: Boolean
  )
  data class WithEvent(
    val memberOnBravano: List<MemberOnExhibitor>,
    val groups: List<Group>
  )
}
