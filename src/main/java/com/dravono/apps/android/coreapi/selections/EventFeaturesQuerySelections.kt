/*
 * Builds the selection lists for a Core_event query returning the event's id and its features.
 * __features feeds __Core_event, which feeds __root, in that order.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.FeaturesFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_Feature
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object EventFeaturesQuerySelections {
  /**
   * This reuses FeaturesFragmentSelections.__root for each Core_Feature, with __typename
   * alongside.
   */
  private val __features: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Feature", listOf("Core_Feature")).c(FeaturesFragmentSelections.__root).a()
  )

  /**
   * _id is given the extra name id. features is wrapped in v_2.b and then v_2.a, with no outer
   * v_2.b.
   */
  private val __Core_event: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(), t_2.a_2("features", v_2.a(v_2.b(Core_Feature.type))).e(__features).c()
  )

  /**
   * The _id argument is filled from eventId.
   */
  val __root: List<z_2> = listOf(
      t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(
          listOf(p.a_2(Query.__Core_event__id).b(b0_2("eventId")).a())
      ).e(__Core_event).c()
  )
}
