/*
 * Describes the set-password mutation: Auth_setPassword takes newPassword by name and returns one
 * boolean, paired with success.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SetPasswordMutationSelections {
  /**
   * This is a leaf field, so no nested list is attached.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Auth_setPassword", v_2.b(GraphQLBoolean.type)).a("success").b(listOf(p.a_2(Mutation.__Auth_setPassword_newPassword).b(b0_2("newPassword")).a())).c()
  )
}
