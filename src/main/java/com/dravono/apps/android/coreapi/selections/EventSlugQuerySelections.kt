/*
 * Builds the smallest event selection in this package: a Core_event root field keyed by the
 * "eventId" name that reads only the event's _id and slug.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

object EventSlugQuerySelections {
  /**
   * _id carries the string "id" here, the same way as in EventQuerySelections.
   */
  private val __Core_event: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(),
    t_2.a_2("slug", v_2.b(GraphQLString.type)).c()
  )

  /**
   * Only the _id argument is given, paired with "eventId", so unlike EventQuerySelections no slug
   * can be used here.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(
      p.a_2(Query.__Core_event__id).b(b0_2("eventId")).a()
    )).e(__Core_event).c()
  )
}
