/*
 * Lists event-level attendees. The single root entry Core_attendees, given the string "attendees",
 * takes programId, eventId and cursor. It embeds a nodes, pageInfo and totalCount list that reuses
 * BasicEventPersonInfoSelections and PageInfoBisSelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Attendees
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionAttendeesAtEventLevelQuerySelections {
  private val __attendees_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  private val __attendees_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * nodes is v_2.a-wrapped, pageInfo is bare, and totalCount is a bare GraphQLString. The
   * community-level attendees query uses a wrapped GraphQLInt instead.
   */
  private val __attendees: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__attendees_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__attendees_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * All three arguments sit on the root, whereas the community-level version places cursor on the
   * nested profiles entry.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_attendees", Core_Attendees.type).a("attendees").b(listOf(p.a_2(Query.__Core_attendees_programId).b(b0_2("programId")).a(), p.a_2(Query.__Core_attendees_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_attendees_cursor).b(b0_2("cursor")).a())).e(__attendees).c()
  )
}
