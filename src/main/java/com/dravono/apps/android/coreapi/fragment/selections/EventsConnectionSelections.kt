/*
 * Describes a page of events. The "nodes" field reads each node's "__typename" plus the shared
 * EventBasicInfoSelections fields for Core_Event, and "totalCount" is read alongside it.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventsConnectionSelections {
  private val __nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Event", listOf("Core_Event")).c(EventBasicInfoSelections.__root).a()
  )

  /**
   * The Core_Event type for "nodes" sits inside three wrappers, v_2.b around v_2.a around v_2.b,
   * while "totalCount" has only one.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Event.type)))).e(__nodes).c(),
    t_2.a_2("totalCount", v_2.b(GraphQLInt.type)).c()
  )
}
