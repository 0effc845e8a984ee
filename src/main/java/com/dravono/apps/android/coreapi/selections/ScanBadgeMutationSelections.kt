/*
 * Declares the GraphQL selection of the Core_scanBadge mutation. __root sends one input argument,
 * and coreScanBadge reads an errorCode of type Core_ScanCodeError plus a profile whose fields come
 * from BasicEventPersonInfoSelections.__root behind a __typename entry.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_ScanBadgePayload
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

public object ScanBadgeMutationSelections {
  private val profile: List<z_2> = listOf(
    t_2.a_2(
      "__typename",
      v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
      "Core_EventPerson",
      listOf("Core_EventPerson")
    ).c(BasicEventPersonInfoSelections.__root)
      .a()
  )

  /**
   * Neither errorCode nor profile wraps its type in v_2.b, unlike the payload type in __root.
   */
  private val coreScanBadge: List<z_2> = listOf(
    t_2.a_2(
      "errorCode",
      Core_ScanCodeError.type
    ).c(),
    t_2.a_2(
      "profile",
      Core_EventPerson.type
    ).e(profile)
      .c()
  )

  /**
   * Kept below coreScanBadge and profile, since object properties initialise top-down.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
      "Core_scanBadge",
      v_2.b(Core_ScanBadgePayload.type)
    ).a("result")
      .b(listOf(
        p.a_2(Mutation.__Core_scanBadge_input).b(b0_2("input")).a()
      ))
      .e(coreScanBadge)
      .c()
  )
}
