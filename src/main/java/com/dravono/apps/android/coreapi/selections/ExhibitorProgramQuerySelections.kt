/*
 * Holds the selection tree for Core_plannings, keyed by exhibitorId, limit, after, formats and
 * eventId, each paired with the matching Query.__Core_plannings_ constant. The nested list asks
 * only for nodes and pageInfo. Nodes apply SessionBasicInfoWithEventSelections.__root to
 * Core_Planning items, and pageInfo applies PageInfoSelections.__root.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.PageInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_EdgeListPlanning
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorProgramQuerySelections {
  private val __plannings_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithEventSelections.__root).a()
  )

  /**
   * The u_2 label here is "Core_PageInfoType", while the pageInfo entry below is typed
   * Core_PageInfo.type. The fragment is PageInfoSelections rather than the PageInfoBisSelections
   * used by the other paged lists in these objects.
   */
  private val __plannings_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfoType", listOf("Core_PageInfoType")).c(PageInfoSelections.__root).a()
  )

  /**
   * No totalCount entry is listed, unlike the member and meeting-slot lists.
   */
  private val __plannings: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Planning.type)).e(__plannings_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__plannings_pageInfo).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_plannings", Core_EdgeListPlanning.type).a("plannings").b(listOf(p.a_2(Query.__Core_plannings_exhibitorId).b(b0_2("exhibitorId")).a(), p.a_2(Query.__Core_plannings_limit).b(b0_2("limit")).a(), p.a_2(Query.__Core_plannings_after).b(b0_2("after")).a(), p.a_2(Query.__Core_plannings_formats).b(b0_2("formats")).a(), p.a_2(Query.__Core_plannings_eventId).b(b0_2("eventId")).a())).e(__plannings).c()
  )
}
