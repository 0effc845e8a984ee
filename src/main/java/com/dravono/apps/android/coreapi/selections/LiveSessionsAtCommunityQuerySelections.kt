/*
 * Builds the entries for the sessions and advertisements of a community view. Core_root is given
 * the string root and passed viewId and start. It returns sessions whose nodes reuse
 * SessionBasicInfoWithCommunitySelections, and advertisements matched against three advertisement
 * types with EventAdvertisementFragmentSelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.EventAdvertisementFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithCommunitySelections
import com.dravono.apps.android.coreapi.type.Core_Advertisements
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_Root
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
object LiveSessionsAtCommunityQuerySelections {
  /**
   * Session nodes are matched against the single type name Core_Planning, together with
   * __typename.
   */
  private val __root2_sessions_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithCommunitySelections.__root).a()
  )

  private val __root2_sessions: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__root2_sessions_nodes).c()
  )

  /**
   * The type-name list holds Core_RedirectUrlAdvertisement, Core_RedirectNoneAdvertisement and
   * Core_ExhibitorAdvertisement; the __typename beside it is what tells them apart in a result.
   */
  private val __root2_advertisements: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_AdvertisementUnion", listOf("Core_RedirectUrlAdvertisement", "Core_RedirectNoneAdvertisement", "Core_ExhibitorAdvertisement")).c(EventAdvertisementFragmentSelections.__root).a()
  )

  /**
   * Named __root2 because this object already has a public property called __root, and two
   * properties of one object cannot share a name.
   */
  private val __root2: List<z_2> = listOf(
    t_2.a_2("sessions", Core_Sessions.type).e(__root2_sessions).c(),
    t_2.a_2("advertisements", v_2.a(Core_Advertisements.type)).e(__root2_advertisements).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_root", Core_Root.type).a("root").b(listOf(p.a_2(Query.__Core_root_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_root_start).b(b0_2("start")).a())).e(__root2).c()
  )
}
