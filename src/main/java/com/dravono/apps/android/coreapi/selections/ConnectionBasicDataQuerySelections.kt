/*
 * Holds the selection tree for Core_connection, keyed by "connectionId" and typed
 * Core_ConnectionUnion. The nested list is __typename plus one u_2 entry labeled
 * "Core_ConnectionUnion". That entry lists both Core_ConnectionUser and Core_ConnectionContact and
 * applies BasicConnectionUnionFragmentSelections.__root to either.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicConnectionUnionFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_ConnectionUnion
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConnectionBasicDataQuerySelections {
  private val __connection: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionUnion", listOf("Core_ConnectionUser", "Core_ConnectionContact")).c(BasicConnectionUnionFragmentSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_connection", Core_ConnectionUnion.type).a("connection").b(listOf(p.a_2(Query.__Core_connection_connectionId).b(b0_2("connectionId")).a())).e(__connection).c()
  )
}
