/*
 * Lists three configuration fields, appKey, token and secret, each paired with GraphQLString
 * wrapped by v_2.b.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PelveVikConfigurationSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("appKey", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("token", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("secret", v_2.b(GraphQLString.type)).c()
  )
}
