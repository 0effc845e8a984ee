/*
 * Builds the selection lists for a query that goes from "Core_community" down to its "plannings"
 * connection. __root's children are __community, whose child is __community_sessions with nodes,
 * pageInfo and totalCount. Node and page-info contents come from
 * SessionBasicInfoWithCommunitySelections and PageInfoBisSelections. The lists are declared
 * innermost first because an object's property initializers run top to bottom.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithCommunitySelections
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Plannings
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MyVideosAtCommunityLevelQuerySelections {
  private val __community_sessions_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithCommunitySelections.__root).a()
  )

  private val __community_sessions_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * The entry order here is nodes, pageInfo, then totalCount, and only the first two take child
   * lists.
   */
  private val __community_sessions: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__community_sessions_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__community_sessions_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * The cursor argument is given a map rather than a bare name, so its value takes the form
   * {"after": <after>}, while filter is paired directly with "filter". The string "sessions" keeps
   * this entry apart from the schema name "plannings".
   */
  private val __community: List<z_2> = listOf(
    t_2.a_2("plannings", Core_Plannings.type).a("sessions").b(listOf(p.a_2(Core_Community.__plannings_cursor).b(mapOf("after" to b0_2("after"))).a(), p.a_2(Core_Community.__plannings_filter).b(b0_2("filter")).a())).e(__community_sessions).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_community", Core_Community.type).a("community").b(listOf(p.a_2(Query.__Core_community_id).b(b0_2("communityId")).a())).e(__community).c()
  )
}
