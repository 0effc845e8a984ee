/*
 * Holds the selection tree for Core_community keyed by the name "communityId". It asks only for
 * the id and slug entries, both wrapped in v_2.b. It uses no shared fragment object, so its whole
 * shape is set here.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CommunitySlugQuerySelections {
  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_community", Core_Community.type).a("community").b(listOf(p.a_2(Query.__Core_community_id).b(b0_2("communityId")).a())).e(__community).c()
  )
}
