/*
 * Selects the pending requests held under the current user info, each resolved through
 * ConnectRequestSelections after its __typename.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Request
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConnectionRequestInfoSelections {
  /**
   * Meeting requests also satisfy this Core_Request condition, but they get no sentAt, since
   * ConnectRequestSelections branches only on the two connection request types.
   */
  private val __pendingRequests: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
        "Core_Request",
        listOf("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent")
    ).c(ConnectRequestSelections.__root).a()
  )

  private val __userInfo: List<z_2> = listOf(
    t_2.a_2(
        "pendingRequests",
        v_2.b(v_2.a(v_2.b(Core_Request.type)))
    ).e(__pendingRequests).c()
  )

  /**
   * Entry point: a single userInfo field whose only content is pendingRequests.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
        "userInfo",
        Core_UserInfo.type
    ).e(__userInfo).c()
  )
}
