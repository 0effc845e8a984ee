/*
 * Selects the events a connection can be qualified for: up to 100 events, latest start first, each
 * with its basic event info.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_ConnectionInterface
import com.dravono.apps.android.coreapi.type.Core_EdgeListEvent
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConnectionQualificationFragmentSelections {
  /**
   * Each node gets __typename, then EventBasicInfoSelections, whose condition matches only
   * Core_Event.
   */
  private val __nodes: List<z_2> = listOf(
    t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
        "Core_Event",
        listOf("Core_Event")
    ).c(EventBasicInfoSelections.__root).a()
  )

  private val __eventsForQualification: List<z_2> = listOf(
    t_2.a_2(
        "nodes",
        v_2.a(Core_Event.type)
    ).e(__nodes).c()
  )

  /**
   * first is passed as a plain 100 rather than inside a cursor map as the community event fields
   * do. Because the sort is BEGINS_AT descending, a connection with 120 candidate events gets the
   * 100 latest, and the 20 earliest are left out.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
        "eventsForQualification",
        v_2.b(Core_EdgeListEvent.type)
    ).b(listOf(
      p.a_2(Core_ConnectionInterface.__eventsForQualification_first).b(100).a(),
      p.a_2(Core_ConnectionInterface.__eventsForQualification_sort).b(listOf(
        mapOf(
          "field" to "BEGINS_AT",
          "order" to "DESC"
        )
      )).a()
    )).e(__eventsForQualification).c()
  )
}
