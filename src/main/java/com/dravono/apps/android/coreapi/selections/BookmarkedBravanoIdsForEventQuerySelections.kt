/*
 * Selects just the _id of each bravano node for the event given by eventId, with no paging
 * argument, so only ids come back.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_EdgeListExhibitor
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BookmarkedBravanoIdsForEventQuerySelections {
  private val __bravano_nodes: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).c()
  )

  private val __bravano: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Exhibitor.type)).e(__bravano_nodes).c()
  )

  /**
   * Uses the same Core_bravano field as BookmarkedBravanoForEventQuerySelections but without the
   * after argument or pageInfo.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_bravano", Core_EdgeListExhibitor.type).a("bravano").b(listOf(p.a_2(Query.__Core_bravano_eventId).b(b0_2("eventId")).a())).e(__bravano).c()
  )
}
