/*
 * Selects, for the event given by eventId, its availableMeetingSlotsByDay list, each entry holding
 * a day and a slotsCount. That list field takes four arguments, dateRange, exhibitorIds, peopleIds
 * and timezone, each paired with a value of the same name.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_AvailableMeetingSlotsByDay
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AvailableMeetingSlotsByDayQuerySelections {
  private val __event_availableMeetingSlotsByDay: List<z_2> = listOf(
    t_2.a_2("day", GraphQLString.type).c(),
    t_2.a_2("slotsCount", GraphQLString.type).c()
  )

  /**
   * Compared with AvailableMeetingSlotsQuerySelections, this passes timezone instead of cursor and
   * asks only for per-day counts, not the slots themselves.
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("availableMeetingSlotsByDay", v_2.a(Core_AvailableMeetingSlotsByDay.type)).b(listOf(p.a_2(Core_Event.__availableMeetingSlotsByDay_dateRange).b(b0_2("dateRange")).a(), p.a_2(Core_Event.__availableMeetingSlotsByDay_exhibitorIds).b(b0_2("exhibitorIds")).a(), p.a_2(Core_Event.__availableMeetingSlotsByDay_peopleIds).b(b0_2("peopleIds")).a(), p.a_2(Core_Event.__availableMeetingSlotsByDay_timezone).b(b0_2("timezone")).a())).e(__event_availableMeetingSlotsByDay).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(p.a_2(Query.__Core_event_eventId).b(b0_2("eventId")).a())).e(__event).c()
  )
}
