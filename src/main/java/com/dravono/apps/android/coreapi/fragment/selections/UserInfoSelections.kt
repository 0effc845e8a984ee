/*
 * Lists six user relationship and presence fields, from hasReceivedRequest to presenceStatus, as
 * one flat selection with no nested objects or arguments.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserInfoSelections {
  /**
   * All six entries use GraphQLString.type, the has and is fields included.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("hasReceivedRequest", GraphQLString.type).c(),
    t_2.a_2("hasSentRequest", GraphQLString.type).c(),
    t_2.a_2("connectionStatus", GraphQLString.type).c(),
    t_2.a_2("isSelf", GraphQLString.type).c(),
    t_2.a_2("isUser", GraphQLString.type).c(),
    t_2.a_2("presenceStatus", GraphQLString.type).c()
  )
}
