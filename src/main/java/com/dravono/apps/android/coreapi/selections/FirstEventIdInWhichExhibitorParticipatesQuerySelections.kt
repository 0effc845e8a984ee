/*
 * Describes, as nested lists, the shape of a GraphQL query that looks up one exhibitor and reads
 * the _id of events from its events connection. __root is the only public list. It embeds
 * __Core_exhibitor, which embeds __events, which embeds __onCore_EventsConnection, which embeds
 * __nodes. The lists are declared innermost first, so each one exists before the list that uses
 * it.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object FirstEventIdInWhichExhibitorParticipatesQuerySelections {
    private val __nodes: List<z_2> = listOf(
      t_2.a_2(
        "_id",
        v_2.b(GraphQLID.type)
      ).a("id").c()
    )

    private val __onCore_EventsConnection: List<z_2> = listOf(
      t_2.a_2(
        "nodes",
        v_2.b(v_2.a(v_2.b(Core_Event.type)))
      ).e(__nodes).c()
    )

    private val __events: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_EventsConnection",
        listOf("Core_EventsConnection")
      ).c(__onCore_EventsConnection).a()
    )

    /**
     * The events arguments are literal maps fixed in code: a cursor with "first" to 1 and a sort
     * by BEGINS_AT in DESC order. The only value not written here is the exhibitor id, which
     * __root takes from b0_2 with "exhibitorId".
     */
    private val __Core_exhibitor: List<z_2> = listOf(
      t_2.a_2(
        "events",
        Core_EventsConnection.type
      )
      .b(listOf(
        p.a_2(Core_Exhibitor.__events_cursor)
          .b(mapOf("first" to 1)).a(),
        p.a_2(Core_Exhibitor.__events_sort)
          .b(mapOf("field" to "BEGINS_AT", "order" to "DESC")).a()
      ))
      .e(__events).c()
    )

    val __root: List<z_2> = listOf(
      t_2.a_2(
        "Core_exhibitor",
        Core_Exhibitor.type
      ).a("exhibitor")
      .b(listOf(
        p.a_2(Query.__Core_exhibitor__id)
          .b(b0_2("exhibitorId")).a()
      ))
      .e(__Core_exhibitor).c()
    )
}
