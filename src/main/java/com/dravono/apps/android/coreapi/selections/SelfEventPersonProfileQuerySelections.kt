/*
 * Declares the GraphQL selection of a Core_event query that reads the event's eventPerson. It
 * selects id, jobTitle and organization directly, plus the fields of two shared fragments,
 * EventPersonFieldsAtCommunitySelections and EventPersonFieldsAtEventSelections. coreEvent wraps
 * that list, and __root adds the eventId argument.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.EventPersonFieldsAtCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonFieldsAtEventSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

public object SelfEventPersonProfileQuerySelections {
  /**
   * Two entries use the same "Core_EventPerson" key and type list but carry different fragment
   * lists, so the selection includes both fragments' fields. Removing either entry drops only its
   * own fragment.
   */
  private val eventPerson: List<z_2> = listOf(
    t_2.a_2(
      "__typename",
      v_2.b(GraphQLString.type)
    ).c(),
    t_2.a_2(
      "id",
      v_2.b(GraphQLID.type)
    ).c(),
    t_2.a_2(
      "jobTitle",
      GraphQLString.type
    ).c(),
    t_2.a_2(
      "organization",
      GraphQLString.type
    ).c(),
    u_2.a_2(
      "Core_EventPerson",
      listOf("Core_EventPerson")
    ).c(EventPersonFieldsAtCommunitySelections.__root)
      .a(),
    u_2.a_2(
      "Core_EventPerson",
      listOf("Core_EventPerson")
    ).c(EventPersonFieldsAtEventSelections.__root)
      .a()
  )

  private val coreEvent: List<z_2> = listOf(
    t_2.a_2(
      "eventPerson",
      Core_EventPerson.type
    ).e(eventPerson)
      .c()
  )

  /**
   * Query.__Core_event__id pairs with b0_2("eventId"), and the string "event" goes with the
   * Core_event field, whose type is wrapped in v_2.b.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
      "Core_event",
      v_2.b(Core_Event.type)
    ).a("event")
      .b(listOf(
        p.a_2(Query.__Core_event__id).b(b0_2("eventId")).a()
      ))
      .e(coreEvent)
      .c()
  )
}
