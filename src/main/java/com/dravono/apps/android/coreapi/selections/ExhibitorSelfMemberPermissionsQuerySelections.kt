/*
 * Holds the selection tree for Core_members keyed by eventId, selfUserId and exhibitorId, walking
 * from members to nodes to withEvent to roles to permissions. Each node gives its id,
 * exhibitorMemberRole, a userInfo with id and isSelf, and per-event roles. Each role has an id, a
 * type and a permissions list of id, type and code. No list uses a u_2 entry or __typename, and
 * every leaf is plain GraphQLString.type, so all field choices are made in this file.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Members
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_Permissions
import com.dravono.apps.android.coreapi.type.Core_Roles
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.Core_WithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorSelfMemberPermissionsQuerySelections {
  private val __members_nodes_userInfo: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("isSelf", GraphQLString.type).c()
  )

  private val __members_nodes_withEvent_roles_permissions: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("type", GraphQLString.type).c(),
    t_2.a_2("code", GraphQLString.type).c()
  )

  private val __members_nodes_withEvent_roles: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("type", GraphQLString.type).c(),
    t_2.a_2("permissions", v_2.a(Core_Permissions.type)).e(__members_nodes_withEvent_roles_permissions).c()
  )

  private val __members_nodes_withEvent: List<z_2> = listOf(
    t_2.a_2("roles", v_2.a(Core_Roles.type)).e(__members_nodes_withEvent_roles).c()
  )

  private val __members_nodes: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("userInfo", Core_UserInfo.type).e(__members_nodes_userInfo).c(),
    t_2.a_2("exhibitorMemberRole", GraphQLString.type).c(),
    t_2.a_2("withEvent", Core_WithEvent.type).e(__members_nodes_withEvent).c()
  )

  private val __members: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__members_nodes).c()
  )

  /**
   * The three names are paired in order with Query.__Core_members_eventId,
   * __Core_members_selfUserId and __Core_members_exhibitorId. selfUserId is the only one of these
   * names not used by another selection object here.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_members", Core_Members.type).a("members").b(listOf(p.a_2(Query.__Core_members_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_members_selfUserId).b(b0_2("selfUserId")).a(), p.a_2(Query.__Core_members_exhibitorId).b(b0_2("exhibitorId")).a())).e(__members).c()
  )
}
