/*
 * Builds the entries for a list of exhibitors linked to a given exhibitor. Core_bravano is given
 * the string bravano and takes exhibitorId, search, cursor and eventId. It returns nodes with
 * BasicEventExhibitorInfoSelections, a totalCount, and pageInfo with PageInfoBisSelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_EdgeListExhibitor
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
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
object ListBravanoLinkedToExhibitorQuerySelections {
  private val __bravano_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a()
  )

  private val __bravano_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * The two sublists are declared above this one because Kotlin runs the object's initializers in
   * order and this list passes __bravano_nodes and __bravano_pageInfo to .e.
   */
  private val __bravano: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Exhibitor.type)).e(__bravano_nodes).c(),
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__bravano_pageInfo).c()
  )

  /**
   * Each of the four arguments is bound to a string matching its Query descriptor's suffix, for
   * example Query.__Core_bravano_search to search.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_bravano", Core_EdgeListExhibitor.type).a("bravano").b(listOf(p.a_2(Query.__Core_bravano_exhibitorId).b(b0_2("exhibitorId")).a(), p.a_2(Query.__Core_bravano_search).b(b0_2("search")).a(), p.a_2(Query.__Core_bravano_cursor).b(b0_2("cursor")).a(), p.a_2(Query.__Core_bravano_eventId).b(b0_2("eventId")).a())).e(__bravano).c()
  )
}
