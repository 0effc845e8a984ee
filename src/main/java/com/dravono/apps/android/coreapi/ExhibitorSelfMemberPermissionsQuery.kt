/*
 * Fetches member records of an exhibitor at an event for a given selfUserId, together with the
 * roles and permission codes attached through withEvent. The three required IDs are the only
 * state. The instance reports companion constants, a root selection, a delegated variable writer
 * and a response adapter, like the other query classes here.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ExhibitorSelfMemberPermissionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorSelfMemberPermissionsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExhibitorSelfMemberPermissionsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMemberRole
import com.dravono.apps.android.coreapi.type.Core_PermissionCodeEnum
import com.dravono.apps.android.coreapi.type.Core_RolePermissionTypeEnum
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class ExhibitorSelfMemberPermissionsQuery(
  val eventId: String,
  val selfUserId: String,
  val exhibitorId: String
) : y0_2<ExhibitorSelfMemberPermissionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ExhibitorSelfMemberPermissionsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ExhibitorSelfMemberPermissionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ExhibitorSelfMemberPermissionsQuery_ResponseAdapter.Data, false)

  /**
   * The document uses no fragments, so these classes map fields one to one, with no __typename
   * wrappers.
   */
  data class Data(
    val members: Members
  ) : y0_2.a_2

  data class Members(
    val nodes: List<Node>
  )

  /**
   * userInfo and withEvent are nullable, so a node can carry an exhibitorMemberRole but no event
   * roles. A test such as userInfo?.isSelf == true needs the safe call.
   */
  data class Node(
    val id: String,
    val userInfo: UserInfo?,
    val exhibitorMemberRole: Core_ExhibitorMemberRole,
    val withEvent: WithEvent?
  )

  data class UserInfo(
    val id: String?,
    val isSelf: Boolean
  )

  data class WithEvent(
    val roles: List<Role>
  )

  /**
   * Role and Permission both carry a Core_RolePermissionTypeEnum, and each role lists its
   * permissions, each with a Core_PermissionCodeEnum code.
   */
  data class Role(
    val id: String,
    val type: Core_RolePermissionTypeEnum,
    val permissions: List<Permission>
  )

  data class Permission(
    val id: String,
    val type: Core_RolePermissionTypeEnum,
    val code: Core_PermissionCodeEnum
  )

  companion object {
    const val OPERATION_ID: String =
        "dda04ef56ce4aa3a6de00431936d8329d624ec0617a74f3b1e352f1a6cb4c299"

    /**
     * All three variables go to Core_members as comma-separated arguments, and each ${'$'} yields
     * the literal $ of a variable reference.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorSelfMemberPermissionsQuery(${'$'}eventId: ID!, ${'$'}selfUserId: ID!, ${'$'}exhibitorId: ID!) { members: Core_members(eventId: ${'$'}eventId, selfUserId: ${'$'}selfUserId, exhibitorId: ${'$'}exhibitorId) { nodes { id userInfo { id isSelf } exhibitorMemberRole withEvent { roles { id type permissions { id type code } } } } } }"

    const val OPERATION_NAME: String = "ExhibitorSelfMemberPermissionsQuery"
  }
}
