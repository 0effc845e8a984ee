/*
 * Builds the basic session info plus a withEvent sub-object that combines the event-scoped session
 * entries with the agenda-conflict entries.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_PlanningWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionDetailsWithAgendaConflictSelections {
  /**
   * Two entries share the Core_PlanningWithEvent type name, one for each shared list, and they are
   * kept as separate entries.
   */
  private val __withEvent: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PlanningWithEvent", listOf("Core_PlanningWithEvent")).c(SessionWithEventSelections.__root).a(),
    u_2.a_2("Core_PlanningWithEvent", listOf("Core_PlanningWithEvent")).c(UserAgendaConflictSelections.__root).a()
  )

  /**
   * Here the Core_Planning basic-info entry comes after withEvent, the reverse of the order in the
   * sibling session lists.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("withEvent", Core_PlanningWithEvent.type).e(__withEvent).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoSelections.__root).a()
  )
}
