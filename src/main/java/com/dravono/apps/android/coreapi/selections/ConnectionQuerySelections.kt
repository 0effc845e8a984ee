/*
 * Holds the selection tree for Core_connection keyed by "connectionId", splitting the
 * Core_ConnectionUnion value by type. A contact gets the ConnectionContactSelections entries and a
 * user gets the ConnectionUserSelections entries. Each branch is nested twice: the outer u_2 entry
 * in __connection wraps a list that again holds __typename and a u_2 entry for the same single
 * type.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ConnectionContactSelections
import com.dravono.apps.android.coreapi.fragment.selections.ConnectionUserSelections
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
object ConnectionQuerySelections {
  private val __connection_onCore_ConnectionContact: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionContact", listOf("Core_ConnectionContact")).c(ConnectionContactSelections.__root).a()
  )

  private val __connection_onCore_ConnectionUser: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionUser", listOf("Core_ConnectionUser")).c(ConnectionUserSelections.__root).a()
  )

  /**
   * ConnectionBasicDataQuerySelections uses one shared entry for both types, whereas here each
   * type has its own u_2 entry and its own fragment object, so users and contacts can select
   * different fields.
   */
  private val __connection: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionContact", listOf("Core_ConnectionContact")).c(__connection_onCore_ConnectionContact).a(),
    u_2.a_2("Core_ConnectionUser", listOf("Core_ConnectionUser")).c(__connection_onCore_ConnectionUser).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_connection", Core_ConnectionUnion.type).a("connection").b(listOf(p.a_2(Query.__Core_connection_connectionId).b(b0_2("connectionId")).a())).e(__connection).c()
  )
}
