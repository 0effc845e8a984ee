/*
 * Reads a single field, "mapsUrl", as a GraphQLString with no nested selection.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object InvisualMapsProviderSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("mapsUrl", GraphQLString.type).c()
  )
}
