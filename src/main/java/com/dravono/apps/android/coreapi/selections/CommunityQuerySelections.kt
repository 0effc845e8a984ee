/*
 * Holds the selection tree for Core_community, fed by two names, "id" and "slug", each paired with
 * its own Query constant. The community part is __typename plus the CommunitySelections.__root
 * entries under the "Core_Community" label.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.CommunitySelections
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CommunityQuerySelections {
  private val __community: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Community", listOf("Core_Community")).c(CommunitySelections.__root).a()
  )

  /**
   * CommunitySlugQuerySelections pairs Query.__Core_community_id with "communityId", whereas this
   * file pairs it with "id".
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_community", Core_Community.type).a("community").b(listOf(p.a_2(Query.__Core_community_id).b(b0_2("id")).a(), p.a_2(Query.__Core_community_slug).b(b0_2("slug")).a())).e(__community).c()
  )
}
