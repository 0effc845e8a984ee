/*
 * Describes the token-refresh mutation as one root entry: field Auth_refreshAccessToken, the
 * string "accessToken", and one argument entry bound to "refreshToken". The type is GraphQLString
 * wrapped by v_2.b, and no nested list is embedded because the result is a scalar.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RefreshAccessTokenMutationSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("Auth_refreshAccessToken", v_2.b(GraphQLString.type)).a("accessToken").b(listOf(p.a_2(Mutation.__Auth_refreshAccessToken_refreshToken).b(b0_2("refreshToken")).a())).c()
  )
}
