/*
 * Describes a page of people who can be invited to a meeting. The top level has nodes, pageInfo
 * and totalCount, and each node holds isAvailable, person and reason. person and pageInfo get
 * lists that pair __typename with an entry reusing a shared list.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Person
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MeetingInvitablePeopleConnectionSelections {
  /**
   * __nodes uses this list, so it has to be declared before __nodes, which in turn comes before
   * __root.
   */
  private val __nodes_person: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(PersonCardFragmentSelections.__root).a()
  )

  private val __nodes: List<z_2> = listOf(
    t_2.a_2("isAvailable", GraphQLString.type).c(),
    t_2.a_2("person", Core_Person.type).e(__nodes_person).c(),
    t_2.a_2("reason", GraphQLString.type).c()
  )

  /**
   * Reuses PageInfoBisSelections rather than PageInfoSelections; the two read different cursor
   * fields.
   */
  private val __pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )
}
