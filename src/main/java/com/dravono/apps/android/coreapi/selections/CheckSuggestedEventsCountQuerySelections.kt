/*
 * Holds the selection tree for Core_suggestedEvents, given the second string "events". Its only
 * nested entry is totalCount, typed v_2.b(GraphQLInt.type), and its root entry has no b(...) list.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.GraphQLInt
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CheckSuggestedEventsCountQuerySelections {
  private val __events: List<z_2> = listOf(
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_suggestedEvents", Core_EventsConnection.type).a("events").e(__events).c()
  )
}
