/*
 * Describes a community-level session list read through Core_eventPlanningListView: a display mode
 * plus one plannings connection whose nodes use the community variant of the basic session info.
 * Leaf lists are declared before the lists that embed them, because initializers run in
 * declaration order. The caller supplies viewId, search and filters at the root, and
 * aggregationIds and timezone for plannings. The cursor argument of plannings is fixed in the
 * code. This layout matches SessionListCursorAtEventLevelQuerySelections entry for entry; only the
 * session fragment differs.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithCommunitySelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListView
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningsConnection
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * Stateless holder, and only __root is public.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionListCursorAtCommunityLevelQuerySelections {
  private val __data_firstCursor_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithCommunitySelections.__root).a()
  )

  private val __data_firstCursor_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * nodes wraps Core_Planning in three layers of v_2 calls, unlike the list files that use
   * Core_Nodes.
   */
  private val __data_firstCursor: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Planning.type)))).e(__data_firstCursor_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__data_firstCursor_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * plannings is paired with the string firstCursor. Its cursor argument is the literal map first
   * to 1 rather than a name to be filled in, so every call sends that same value; changing it
   * means editing this line.
   */
  private val __data: List<z_2> = listOf(
    t_2.a_2("displayMode", v_2.b(Core_EventPlanningListViewDisplayMode.type)).c(),
    t_2.a_2("plannings", v_2.b(Core_PlanningsConnection.type)).a("firstCursor").b(listOf(p.a_2(Core_EventPlanningListView.__plannings_cursor).b(mapOf("first" to 1)).a(), p.a_2(Core_EventPlanningListView.__plannings_aggregationsIds).b(b0_2("aggregationIds")).a(), p.a_2(Core_EventPlanningListView.__plannings_timezone).b(b0_2("timezone")).a())).e(__data_firstCursor).c()
  )

  /**
   * Only three arguments reach the root field; aggregationIds and timezone go to the nested
   * plannings field instead.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_eventPlanningListView", v_2.b(Core_EventPlanningListView.type)).a("data").b(listOf(p.a_2(Query.__Core_eventPlanningListView_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_eventPlanningListView_search).b(b0_2("search")).a(), p.a_2(Query.__Core_eventPlanningListView_filters).b(b0_2("filters")).a())).e(__data).c()
  )
}
