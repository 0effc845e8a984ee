/*
 * Lists the code and message of a payload error; only message has its GraphQLString wrapped by
 * v_2.b.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PayloadErrorSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("code", GraphQLString.type).c(),
    t_2.a_2("message", v_2.b(GraphQLString.type)).c()
  )
}
