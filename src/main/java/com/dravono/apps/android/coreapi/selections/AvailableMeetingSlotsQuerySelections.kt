/*
 * Selects one page of availableMeetingSlots for the event given by eventId. The slot connection
 * takes dateRange, exhibitorIds, peopleIds and cursor, each paired with the value of the same
 * name, and yields nodes, pageInfo and totalCount. Node fields come from
 * MeetingSlotSelections.__root and page fields from PageInfoBisSelections.__root, each applied by
 * concrete type after __typename.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_MeetingSlotsConnection
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AvailableMeetingSlotsQuerySelections {
  private val __event_availableMeetingSlots_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingSlot", listOf("Core_MeetingSlot")).c(MeetingSlotSelections.__root).a()
  )

  private val __event_availableMeetingSlots_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * This list holds the two nested lists above plus totalCount. Since it reads both of them during
   * initialization, they must stay declared above it.
   */
  private val __event_availableMeetingSlots: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_MeetingSlot.type)))).e(__event_availableMeetingSlots_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__event_availableMeetingSlots_pageInfo).c(),
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )

  /**
   * Only the slot connection takes the four filter and paging arguments; Core_event itself takes
   * just eventId, as the root shows.
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("availableMeetingSlots", Core_MeetingSlotsConnection.type).b(listOf(p.a_2(Core_Event.__availableMeetingSlots_dateRange).b(b0_2("dateRange")).a(), p.a_2(Core_Event.__availableMeetingSlots_exhibitorIds).b(b0_2("exhibitorIds")).a(), p.a_2(Core_Event.__availableMeetingSlots_peopleIds).b(b0_2("peopleIds")).a(), p.a_2(Core_Event.__availableMeetingSlots_cursor).b(b0_2("cursor")).a())).e(__event_availableMeetingSlots).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(p.a_2(Query.__Core_event_eventId).b(b0_2("eventId")).a())).e(__event).c()
  )
}
