/*
 * Holds the selection tree for Core_communities, driven only by the name "cursor". The root nests
 * __communities, which asks for nodes, pageInfo and totalCount. The nodes and pageInfo entries
 * each pair __typename with a shared fragment root, BasicCommunitySelections and
 * PageInfoBisSelections, so edits to those objects change this selection too.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CommunityListQuerySelections {
  private val __communities_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Community", listOf("Core_Community")).c(BasicCommunitySelections.__root).a()
  )

  private val __communities_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * Child lists sit above the list that nests them because object properties initialize top to
   * bottom. A child placed below its parent would not yet be set when the parent list is built.
   */
  private val __communities: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Community.type)))).e(__communities_nodes).c(),
    t_2.a_2("pageInfo", v_2.b(Core_PageInfo.type)).e(__communities_pageInfo).c(),
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_communities", v_2.b(Core_CommunitiesConnection.type)).a("communities").b(listOf(p.a_2(Query.__Core_communities_cursor).b(b0_2("cursor")).a())).e(__communities).c()
  )
}
