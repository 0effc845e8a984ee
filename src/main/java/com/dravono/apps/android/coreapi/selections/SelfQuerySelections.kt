/*
 * Declares a GraphQL selection with two root fields and no arguments. Auth_user is read through
 * authUser (id, hasPassword, and each email's address and isPrimary), and Core_selfUserV2 is read
 * as __typename plus BaseSelfUserV2Selections.__root. The nested lists must stay declared above
 * __root.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BaseSelfUserV2Selections
import com.dravono.apps.android.coreapi.type.Auth_Email
import com.dravono.apps.android.coreapi.type.Auth_User
import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

public object SelfQuerySelections {
  private val emails: List<z_2> = listOf(
    t_2.a_2(
      "address",
      v_2.b(GraphQLString.type)
    ).c(),
    t_2.a_2(
      "isPrimary",
      v_2.b(GraphQLBoolean.type)
    ).c()
  )

  /**
   * The emails entry nests the emails list above. Its Auth_Email type goes through three v_2
   * calls, whereas id and hasPassword take one v_2.b each.
   */
  private val authUser: List<z_2> = listOf(
    t_2.a_2(
      "id",
      v_2.b(GraphQLID.type)
    ).c(),
    t_2.a_2(
      "hasPassword",
      v_2.b(GraphQLBoolean.type)
    ).c(),
    t_2.a_2(
      "emails",
      v_2.b(v_2.a(v_2.b(Auth_Email.type)))
    ).e(emails)
      .c()
  )

  private val coreSelfUserV2: List<z_2> = listOf(
    t_2.a_2(
      "__typename",
      v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
      "Core_SelfUserV2",
      listOf("Core_SelfUserV2")
    ).c(BaseSelfUserV2Selections.__root)
      .a()
  )

  /**
   * Core_selfUserV2 uses the bare Core_SelfUserV2.type, whereas Auth_user wraps Auth_User.type in
   * v_2.b. The strings "authUser" and "selfUser" accompany each field.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
      "Auth_user",
      v_2.b(Auth_User.type)
    ).a("authUser")
      .e(authUser)
      .c(),
    t_2.a_2(
      "Core_selfUserV2",
      Core_SelfUserV2.type
    ).a("selfUser")
      .e(coreSelfUserV2)
      .c()
  )
}
