/*
 * Holds two Core_requests selections in one root. One, under "connectionRequests", uses the
 * "cursor" name and asks for pageInfo, totalCount and nodes; the other, under "unseenCount", asks
 * only for totalCount. Node items use ConnectionRequestSelections.__root under the
 * "Core_ConnectionRequestReceived" label. PageInfo spells out its four fields here instead of
 * using a shared fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ConnectionRequestSelections
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Request
import com.dravono.apps.android.coreapi.type.Core_RequestsConnection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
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
object ConnectionRequestsQuerySelections {
  private val __connectionRequests_pageInfo: List<z_2> = listOf(
    t_2.a_2("hasNextPage", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("hasPreviousPage", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("startCursor", GraphQLString.type).c(),
    t_2.a_2("endCursor", GraphQLString.type).c()
  )

  private val __connectionRequests_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionRequestReceived", listOf("Core_ConnectionRequestReceived")).c(ConnectionRequestSelections.__root).a()
  )

  private val __connectionRequests: List<z_2> = listOf(
    t_2.a_2("pageInfo", v_2.b(Core_PageInfo.type)).e(__connectionRequests_pageInfo).c(),
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Request.type)))).e(__connectionRequests_nodes).c()
  )

  private val __unseenCount: List<z_2> = listOf(
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )

  /**
   * Both entries use the same string "Core_requests" and differ by their second string and
   * filters. The first takes shouldRequestStatusIn [PENDING] and shouldRequestTypeIn
   * [CONNECTION_REQUEST] plus cursor. The second takes shouldRequestTypeIn [CONNECTION_REQUEST]
   * and isSeen false, with no status filter and no cursor.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_requests", v_2.b(Core_RequestsConnection.type)).a("connectionRequests").b(listOf(p.a_2(Query.__Core_requests_cursor).b(b0_2("cursor")).a(), p.a_2(Query.__Core_requests_filters).b(listOf(mapOf("shouldRequestStatusIn" to listOf("PENDING"), "shouldRequestTypeIn" to listOf("CONNECTION_REQUEST")))).a())).e(__connectionRequests).c(),
    t_2.a_2("Core_requests", v_2.b(Core_RequestsConnection.type)).a("unseenCount").b(listOf(p.a_2(Query.__Core_requests_filters).b(listOf(mapOf("shouldRequestTypeIn" to listOf("CONNECTION_REQUEST"), "isSeen" to false))).a())).e(__unseenCount).c()
  )
}
