/*
 * Declares the GraphQL selection of the Auth_resetAndLoginUsingSecret mutation. __root passes key
 * and secret as two separate arguments and reads accessToken, refreshToken and a session, whose
 * fields come from Auth_SessionSelections.__root behind a __typename entry.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.Auth_SessionSelections
import com.dravono.apps.android.coreapi.type.Auth_Connexion
import com.dravono.apps.android.coreapi.type.Auth_Session
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

public object ResetAndLoginMutationSelections {
  private val session: List<z_2> = listOf(
    t_2.a_2(
      "__typename",
      v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
      "Auth_Session",
      listOf("Auth_Session")
    ).c(Auth_SessionSelections.__root)
      .a()
  )

  /**
   * refreshToken's type is the bare GraphQLString.type, whereas accessToken and session wrap their
   * types in v_2.b.
   */
  private val authResetAndLoginUsingSecret: List<z_2> = listOf(
    t_2.a_2(
      "accessToken",
      v_2.b(GraphQLString.type)
    ).c(),
    t_2.a_2(
      "refreshToken",
      GraphQLString.type
    ).c(),
    t_2.a_2(
      "session",
      v_2.b(Auth_Session.type)
    ).e(session)
      .c()
  )

  /**
   * Mutation.__Auth_resetAndLoginUsingSecret_key and
   * Mutation.__Auth_resetAndLoginUsingSecret_secret each pair with b0_2 of the matching name,
   * "key" and "secret".
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
      "Auth_resetAndLoginUsingSecret",
      v_2.b(Auth_Connexion.type)
    ).a("authConnection")
      .b(listOf(
        p.a_2(Mutation.__Auth_resetAndLoginUsingSecret_key).b(b0_2("key")).a(),
        p.a_2(Mutation.__Auth_resetAndLoginUsingSecret_secret).b(b0_2("secret")).a()
      ))
      .e(authResetAndLoginUsingSecret)
      .c()
  )
}
