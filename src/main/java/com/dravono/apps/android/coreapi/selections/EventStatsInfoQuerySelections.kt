/*
 * Builds the GraphQL selection for a Core_event root field whose body is __typename plus the
 * EventStatsInfoSelections fragment, so which stats are read is decided entirely in that fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.EventStatsInfoSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object EventStatsInfoQuerySelections {
  private val __Core_event: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Event", listOf("Core_Event")).c(EventStatsInfoSelections.__root).a()
  )

  /**
   * Query.__Core_event__id is paired with the name "id" here, not the "eventId" used for the same
   * argument in the other event selections, so the value has to be supplied under "id" for this
   * query.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(
      p.a_2(Query.__Core_event__id).b(b0_2("id")).a()
    )).e(__Core_event).c()
  )
}
