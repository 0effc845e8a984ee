/*
 * Builds the entries for a schedule at community level. Core_response is given the string response
 * and passed communityId and cursor. It returns plannings with totalCount, pageInfo from
 * PageInfoBisSelections, and nodes from SessionBasicInfoWithCommunitySelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithCommunitySelections
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Plannings
import com.dravono.apps.android.coreapi.type.Core_Response
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MyScheduleAtCommunityLevelQuerySelections {
  private val __response_plannings_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", GraphQLString.type).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  private val __response_plannings_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", GraphQLString.type).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithCommunitySelections.__root).a()
  )

  /**
   * The entries are listed in the order totalCount, pageInfo, nodes. The nested lists for pageInfo
   * and nodes are declared above this one because the object's initializers run in order.
   */
  private val __response_plannings: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__response_plannings_pageInfo).c(),
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Nodes.type)))).e(__response_plannings_nodes).c()
  )

  private val __response: List<z_2> = listOf(
    t_2.a_2("plannings", Core_Plannings.type).e(__response_plannings).c()
  )

  /**
   * communityId and cursor are the only arguments in this object; none of the inner entries takes
   * arguments of its own.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_response", Core_Response.type).a("response").b(listOf(p.a_2(Query.__Core_response_communityId).b(b0_2("communityId")).a(), p.a_2(Query.__Core_response_cursor).b(b0_2("cursor")).a())).e(__response).c()
  )
}
