/*
 * Holds the selection tree for Core_teamMembers keyed by communityId, exhibitorId, limit and
 * after. It reaches the member list through an extra "profiles" level that its event-level
 * counterpart lacks. Under profiles, nodes carry BasicEventPersonInfoSelections entries for
 * Core_EventPerson, pageInfo carries PageInfoBisSelections entries, and totalCount is plain
 * GraphQLString.type.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Profiles
import com.dravono.apps.android.coreapi.type.Core_TeamMembers
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorMembersAtCommunityLevelQuerySelections {
  private val __teamMembers_profiles_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  private val __teamMembers_profiles_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  private val __teamMembers_profiles: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__teamMembers_profiles_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__teamMembers_profiles_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  private val __teamMembers: List<z_2> = listOf(
    t_2.a_2("profiles", Core_Profiles.type).e(__teamMembers_profiles).c()
  )

  /**
   * The four names are paired in order with the communityId, exhibitorId, limit and after
   * constants on Query. The event-level object swaps communityId for eventId and drops the
   * profiles level.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_teamMembers", Core_TeamMembers.type).a("teamMembers").b(listOf(p.a_2(Query.__Core_teamMembers_communityId).b(b0_2("communityId")).a(), p.a_2(Query.__Core_teamMembers_exhibitorId).b(b0_2("exhibitorId")).a(), p.a_2(Query.__Core_teamMembers_limit).b(b0_2("limit")).a(), p.a_2(Query.__Core_teamMembers_after).b(b0_2("after")).a())).e(__teamMembers).c()
  )
}
