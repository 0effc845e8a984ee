/*
 * Lists seven address fields: street, city, type, zipCode, state, country and place. Each is a
 * plain GraphQLString with no v_2.b wrapper and no nested list.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AddressSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("street", GraphQLString.type).c(),
    t_2.a_2("city", GraphQLString.type).c(),
    t_2.a_2("type", GraphQLString.type).c(),
    t_2.a_2("zipCode", GraphQLString.type).c(),
    t_2.a_2("state", GraphQLString.type).c(),
    t_2.a_2("country", GraphQLString.type).c(),
    t_2.a_2("place", GraphQLString.type).c()
  )
}
