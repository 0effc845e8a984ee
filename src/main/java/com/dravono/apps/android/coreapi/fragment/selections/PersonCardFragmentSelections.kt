/*
 * Holds the person card selection as a list of six entries, built once when the object is first
 * used. It nests no other selection list.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PersonCardFragmentSelections {
  /**
   * The first four entries wrap GraphQLString.type in v_2.b, while photoUrl and organization pass
   * it directly.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("id", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("firstName", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("lastName", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("photoUrl", GraphQLString.type).c(),
    t_2.a_2("organization", GraphQLString.type).c()
  )
}
