/*
 * Builds the selection lists for the Core_deleteConnection mutation, asking back for nothing but
 * __typename.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_ConnectionUnion
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

object DeleteConnectionMutationSelections {
  /**
   * Only __typename is selected, so the result tells which Core_ConnectionUnion member was removed
   * and no other data.
   */
  private val __Core_deleteConnection: List<z_2> = listOf(t_2.a_2("__typename", v_2.b(GraphQLString.type)).c())

  /**
   * The _id argument is filled from the entry named userId.
   */
  val __root: List<z_2> = listOf(
      t_2.a_2("Core_deleteConnection", Core_ConnectionUnion.type).a("connection").b(
          listOf(p.a_2(Mutation.__Core_deleteConnection__id).b(b0_2("userId")).a())
      ).e(__Core_deleteConnection).c()
  )
}
