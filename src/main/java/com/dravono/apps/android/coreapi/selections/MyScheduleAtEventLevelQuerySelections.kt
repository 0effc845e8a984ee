/*
 * Builds the nested selection lists for a query on "Core_agenda". __root holds the single
 * top-level entry, and __agenda, declared above it, supplies that entry's children. Each agenda
 * item carries "__typename" and three blocks, one per type name, whose contents come from fragment
 * selection objects in the fragment.selections package.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorMeetingBookedSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionDetailsWithAgendaConflictSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserMeetingBookedSelections
import com.dravono.apps.android.coreapi.type.Core_Agenda
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MyScheduleAtEventLevelQuerySelections {
  /**
   * Each block names exactly one type and its own fragment list, so a fourth agenda type would
   * need a fourth block here with its own fragment object.
   */
  private val __agenda: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionDetailsWithAgendaConflictSelections.__root).a(),
    u_2.a_2("Core_UserMeetingBooked", listOf("Core_UserMeetingBooked")).c(UserMeetingBookedSelections.__root).a(),
    u_2.a_2("Core_ExhibitorMeetingBooked", listOf("Core_ExhibitorMeetingBooked")).c(ExhibitorMeetingBookedSelections.__root).a()
  )

  /**
   * The only argument is Query.__Core_agenda_eventId paired with "eventId", and the string
   * "agenda" is kept apart from the schema name "Core_agenda".
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_agenda", v_2.b(v_2.a(v_2.b(Core_Agenda.type)))).a("agenda").b(listOf(p.a_2(Query.__Core_agenda_eventId).b(b0_2("eventId")).a())).e(__agenda).c()
  )
}
