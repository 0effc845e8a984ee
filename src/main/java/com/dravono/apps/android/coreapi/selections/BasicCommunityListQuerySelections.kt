/*
 * Lists each community's id along with their totalCount, from Core_communities labelled
 * communities, with no arguments.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_CommunitiesConnection
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicCommunityListQuerySelections {
  /**
   * Only id is selected per node, so this is a smaller form of the communities part of
   * ApplicationConfigQuerySelections, which also brings contents.
   */
  private val __communities_nodes: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  private val __communities: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Community.type)))).e(__communities_nodes).c(),
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_communities", v_2.b(Core_CommunitiesConnection.type)).a("communities").e(__communities).c()
  )
}
