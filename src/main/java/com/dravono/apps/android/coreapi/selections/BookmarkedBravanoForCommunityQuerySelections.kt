/*
 * Selects the bookmarked bravano of the community given by communityId, one page at a time. The
 * code fixes three settings on the bravano field: a cursor map with first set to 100 and after
 * taken from the value named after, a filter with isBookmarked true, and a sort by NAME in ASC
 * order. Each node uses BasicExhibitorInfoSelections.__root when it is a Core_Exhibitor, and the
 * page info uses PageInfoBisSelections.__root.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Bravano
import com.dravono.apps.android.coreapi.type.Core_Community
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
object BookmarkedBravanoForCommunityQuerySelections {
  private val __community_bravano_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicExhibitorInfoSelections.__root).a()
  )

  private val __community_bravano_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  private val __community_bravano: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__community_bravano_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__community_bravano_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * Only after varies between calls. The page size of 100, the bookmark filter and the name sort
   * are literals, so changing any of them means editing this line.
   */
  private val __community: List<z_2> = listOf(
    t_2.a_2("bravano", Core_Bravano.type).b(listOf(p.a_2(Core_Community.__bravano_cursor).b(mapOf("first" to 100, "after" to b0_2("after"))).a(), p.a_2(Core_Community.__bravano_filter).b(mapOf("isBookmarked" to true)).a(), p.a_2(Core_Community.__bravano_sort).b(mapOf("field" to "NAME", "order" to "ASC")).a())).e(__community_bravano).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_community", Core_Community.type).a("community").b(listOf(p.a_2(Query.__Core_community_id).b(b0_2("communityId")).a())).e(__community).c()
  )
}
