/*
 * Lists community-level attendees through a community's profiles connection. The root
 * Core_community, given the string "community" and bound to communityId, embeds __community. Its
 * profiles entry carries the cursor and filter arguments and embeds a nodes, pageInfo and
 * totalCount list. Nodes reuse BasicEventPersonInfoSelections and pageInfo reuses
 * PageInfoBisSelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_EventPeopleConnection
import com.dravono.apps.android.coreapi.type.Core_EventPerson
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
object SessionAttendeesAtCommunityLevelQuerySelections {
  private val __community_profiles_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a()
  )

  private val __community_profiles_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  /**
   * The types here are wrapped more than in the event-level attendees query. nodes uses
   * v_2.b(v_2.a(v_2.b(...))) around Core_EventPerson, pageInfo uses v_2.b, and totalCount is
   * GraphQLInt under v_2.b rather than a bare GraphQLString.
   */
  private val __community_profiles: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_EventPerson.type)))).e(__community_profiles_nodes).c(),
    t_2.a_2("pageInfo", v_2.b(Core_PageInfo.type)).e(__community_profiles_pageInfo).c(),
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )

  /**
   * Both arguments come from Core_Community constants rather than Query, because they sit on this
   * nested profiles entry, not on the root.
   */
  private val __community: List<z_2> = listOf(
    t_2.a_2("profiles", Core_EventPeopleConnection.type).b(listOf(p.a_2(Core_Community.__profiles_cursor).b(b0_2("cursor")).a(), p.a_2(Core_Community.__profiles_filter).b(b0_2("filter")).a())).e(__community_profiles).c()
  )

  /**
   * communityId is the only root argument, bound to Query.__Core_community_id.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_community", Core_Community.type).a("community").b(listOf(p.a_2(Query.__Core_community_id).b(b0_2("communityId")).a())).e(__community).c()
  )
}
