/*
 * Builds the selection lists for a query on "Core_connectionRequests", returning nodes, pageInfo
 * and totalCount. Node and page-info contents come from fragment selection objects in the
 * fragment.selections package, each behind a "__typename" entry. The lists are declared innermost
 * first, above __root.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionRequestInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequests
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PendingConnectionRequestsQuerySelections {
  /**
   * Two blocks name the same type list, ["Core_EventPerson"], under different first strings. Node
   * fields therefore come from both BasicEventPersonInfoSelections and
   * ConnectionRequestInfoSelections, and removing either block drops its fields from every node.
   */
  private val __connectionRequests_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(BasicEventPersonInfoSelections.__root).a(),
    u_2.a_2("ConnectionRequestInfo", listOf("Core_EventPerson")).c(ConnectionRequestInfoSelections.__root).a()
  )

  private val __connectionRequests_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  private val __connectionRequests: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Nodes.type)).e(__connectionRequests_nodes).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__connectionRequests_pageInfo).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * The only argument is Query.__Core_connectionRequests_eventId, paired with "eventId".
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_connectionRequests", Core_ConnectionRequests.type).a("connectionRequests").b(listOf(p.a_2(Query.__Core_connectionRequests_eventId).b(b0_2("eventId")).a())).e(__connectionRequests).c()
  )
}
