/*
 * Loads a community-level session list view. Core_data, given the string "data", takes seven
 * arguments and embeds displayMode plus two node groups. The sessions group is paged, with
 * totalCount and pageInfo; the recommended group has nodes only. Both groups pull in
 * SessionBasicInfoWithCommunitySelections for Core_Planning through separate but identical node
 * lists, so changing one list leaves the other as it is. Child lists come first because object
 * properties initialize top to bottom.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithCommunitySelections
import com.dravono.apps.android.coreapi.type.Core_Data
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Recommended
import com.dravono.apps.android.coreapi.type.Core_Sessions
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionListAtCommunityLevelQuerySelections {
  /**
   * Session nodes carry __typename and the community-level session fragment.
   */
  private val __data_sessions_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithCommunitySelections.__root).a()
  )

  /**
   * The pageInfo fields come from PageInfoBisSelections.
   */
  private val __data_sessions_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * totalCount comes before pageInfo here, the reverse of every other paged list in these files.
   * Only the entry order differs.
   */
  private val __data_sessions: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__data_sessions_nodes).c(),
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__data_sessions_pageInfo).c()
  )

  /**
   * This list repeats __data_sessions_nodes entry for entry but is a separate val.
   */
  private val __data_recommended_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithCommunitySelections.__root).a()
  )

  /**
   * recommended selects only nodes, with no pageInfo or totalCount.
   */
  private val __data_recommended: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__data_recommended_nodes).c()
  )

  /**
   * displayMode is a bare GraphQLString scalar listed beside the two nested groups.
   */
  private val __data: List<z_2> = listOf(
    t_2.a_2("displayMode", GraphQLString.type).c(),
    t_2.a_2("sessions", Core_Sessions.type).e(__data_sessions).c(),
    t_2.a_2("recommended", Core_Recommended.type).e(__data_recommended).c()
  )

  /**
   * There are seven argument entries from Query constants, each bound to a string of the same
   * name, in this order: viewId, search, cursor, filters, range, aggregationIds, timezone.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_data", Core_Data.type).a("data").b(listOf(p.a_2(Query.__Core_data_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_data_search).b(b0_2("search")).a(), p.a_2(Query.__Core_data_cursor).b(b0_2("cursor")).a(), p.a_2(Query.__Core_data_filters).b(b0_2("filters")).a(), p.a_2(Query.__Core_data_range).b(b0_2("range")).a(), p.a_2(Query.__Core_data_aggregationIds).b(b0_2("aggregationIds")).a(), p.a_2(Query.__Core_data_timezone).b(b0_2("timezone")).a())).e(__data).c()
  )
}
