/*
 * Declares the GraphQL selection of the Core_sendConnectionRequest mutation, which passes one
 * argument and reads only the id of the returned Core_ConnectionRequestSent.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestSent
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

public object SendConnectionRequestMutationSelections {
  private val coreSendConnectionRequest: List<z_2> = listOf(
    t_2.a_2(
      "id",
      v_2.b(GraphQLID.type)
    ).c()
  )

  /**
   * The argument is Mutation.__Core_sendConnectionRequest_data, yet it pairs with b0_2("input"),
   * so the two names differ.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
      "Core_sendConnectionRequest",
      v_2.b(Core_ConnectionRequestSent.type)
    ).a("result")
      .b(listOf(
        p.a_2(Mutation.__Core_sendConnectionRequest_data).b(b0_2("input")).a()
      ))
      .e(coreSendConnectionRequest)
      .c()
  )
}
