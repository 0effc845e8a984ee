/*
 * Selects an exhibitor found by exhibitorId and eventId. Its fields come from
 * BasicEventExhibitorInfoSelections.__root, plus htmlDescription, which is listed on its own
 * beside the fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicEventExhibitorQuerySelections {
  private val __exhibitor: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("htmlDescription", GraphQLString.type).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a()
  )

  /**
   * Unlike BasicExhibitorQuerySelections, the Core_exhibitor field here takes a second argument,
   * eventId, besides exhibitorId.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_exhibitor", Core_Exhibitor.type).a("exhibitor").b(listOf(p.a_2(Query.__Core_exhibitor_exhibitorId).b(b0_2("exhibitorId")).a(), p.a_2(Query.__Core_exhibitor_eventId).b(b0_2("eventId")).a())).e(__exhibitor).c()
  )
}
