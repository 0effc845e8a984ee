/*
 * Selects id, displayName and pictureUrl for an event. UserFragmentSelections attaches it under
 * the Event entry of externalRessource.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExternalEventFragmentSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("displayName", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("pictureUrl", GraphQLString.type).c()
  )
}
