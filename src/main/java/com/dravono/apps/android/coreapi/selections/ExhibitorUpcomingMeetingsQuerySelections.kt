/*
 * Builds the nested lists of z_2 entries that name what a query for an exhibitor's upcoming
 * meetings at an event asks for. Each inner list is passed outward through an .e call, so __root
 * holds the whole tree. The contents of each meeting are reused from
 * MeetingWithBasicAgendaConflictSelections.__root.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_UpcomingMeetings
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorUpcomingMeetingsQuerySelections {
  /**
   * Property initializers in a Kotlin object run in declaration order. This innermost list
   * therefore sits above the list that passes it on.
   */
  private val __upcomingMeetings_meeting: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(MeetingWithBasicAgendaConflictSelections.__root).a()
  )

  private val __upcomingMeetings: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("meeting", Core_Meeting.type).e(__upcomingMeetings_meeting).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_upcomingMeetings", v_2.a(Core_UpcomingMeetings.type)).a("upcomingMeetings").b(listOf(p.a_2(Query.__Core_upcomingMeetings_exhibitorId).b(b0_2("exhibitorId")).a(), p.a_2(Query.__Core_upcomingMeetings_eventId).b(b0_2("eventId")).a())).e(__upcomingMeetings).c()
  )
}
