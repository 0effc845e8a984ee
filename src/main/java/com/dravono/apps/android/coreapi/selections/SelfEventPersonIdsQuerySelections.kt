/*
 * Declares the GraphQL selection of a Core_event query that reads two IDs: the event's own
 * eventPerson id and the id of the community's profile. eventPerson and profile are separate lists
 * that hold the same single id entry.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

public object SelfEventPersonIdsQuerySelections {
  private val eventPerson: List<z_2> = listOf(
    t_2.a_2(
      "id",
      v_2.b(GraphQLID.type)
    ).c()
  )

  private val profile: List<z_2> = listOf(
    t_2.a_2(
      "id",
      v_2.b(GraphQLID.type)
    ).c()
  )

  private val community: List<z_2> = listOf(
    t_2.a_2(
      "profile",
      Core_EventPerson.type
    ).e(profile)
      .c()
  )

  /**
   * eventPerson is typed as the bare Core_EventPerson.type, while community wraps
   * Core_Community.type in v_2.b and nests the profile list.
   */
  private val coreEvent: List<z_2> = listOf(
    t_2.a_2(
      "eventPerson",
      Core_EventPerson.type
    ).e(eventPerson)
      .c(),
    t_2.a_2(
      "community",
      v_2.b(Core_Community.type)
    ).e(community)
      .c()
  )

  /**
   * Query.__Core_event__id pairs with b0_2("eventId"), a name that differs from the argument's
   * own.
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
