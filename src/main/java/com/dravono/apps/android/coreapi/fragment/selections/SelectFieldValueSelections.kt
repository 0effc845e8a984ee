/*
 * Lists the id, text and value string entries of a Core_SelectFieldValue, which
 * SelectFieldSelections.__value pulls in.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SelectFieldValueSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("text", GraphQLString.type).c(),
    t_2.a_2("value", GraphQLString.type).c()
  )
}
