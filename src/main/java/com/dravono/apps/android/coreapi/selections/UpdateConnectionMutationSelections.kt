/*
 * Lays out what the Core_updateConnection mutation selects: three arguments fed by the userId,
 * note and rating strings through their Mutation constants, and a nested __connection list asking
 * only for __typename, so the result carries nothing beyond its type name.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_UpdateConnection
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateConnectionMutationSelections {
  private val __connection: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_updateConnection", Core_UpdateConnection.type).a("connection").b(listOf(p.a_2(Mutation.__Core_updateConnection__id).b(b0_2("userId")).a(), p.a_2(Mutation.__Core_updateConnection_note).b(b0_2("note")).a(), p.a_2(Mutation.__Core_updateConnection_rating).b(b0_2("rating")).a())).e(__connection).c()
  )
}
