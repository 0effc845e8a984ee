/*
 * Lists the event-scoped planning entries (title, times, bookmark and exhibitors).
 * SessionBasicInfoWithEventSelections and SessionDetailsWithAgendaConflictSelections both nest
 * this list under withEvent.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Bookmark
import com.dravono.apps.android.coreapi.type.Core_ExhibitorList
import com.dravono.apps.android.coreapi.type.Core_PlanningWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionWithEventSelections {
  private val __bookmark: List<z_2> = listOf(
    t_2.a_2("isBookmarked", GraphQLString.type).c(),
    t_2.a_2("canBookmark", GraphQLString.type).c()
  )

  /**
   * Exhibitors use BasicEventExhibitorInfoSelections under the Core_Exhibitor type name.
   */
  private val __exhibitorList: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a()
  )

  /**
   * beginsAt and endsAt take their format constants from Core_PlanningWithEvent, not
   * Core_Planning, and each pairs that constant with ISO8601.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("title", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("beginsAt", GraphQLString.type).b(listOf(p.a_2(Core_PlanningWithEvent.__beginsAt_format).b("ISO8601").a())).c(),
    t_2.a_2("endsAt", GraphQLString.type).b(listOf(p.a_2(Core_PlanningWithEvent.__endsAt_format).b("ISO8601").a())).c(),
    t_2.a_2("bookmark", Core_Bookmark.type).e(__bookmark).c(),
    t_2.a_2("exhibitorList", v_2.a(Core_ExhibitorList.type)).e(__exhibitorList).c()
  )
}
