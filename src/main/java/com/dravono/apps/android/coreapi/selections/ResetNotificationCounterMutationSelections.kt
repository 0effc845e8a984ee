/*
 * Declares the one-field GraphQL selection of the Core_resetNotificationCounter mutation, a
 * GraphQLInt result with no nested list.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

public object ResetNotificationCounterMutationSelections {
  /**
   * The single since argument pairs with b0_2("since"), and the string "counter" is passed with
   * the field.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
      "Core_resetNotificationCounter",
      v_2.b(GraphQLInt.type)
    ).a("counter")
      .b(listOf(
        p.a_2(Mutation.__Core_resetNotificationCounter_since).b(b0_2("since")).a()
      ))
      .c()
  )
}
