/*
 * Combines the exhibitor fields in ExhibitorDataSelections with event-specific exhibitor data. The
 * "withEvent" field is read with an argument tied to "eventId", and its contents come from
 * ExhibitorWithEventSelections through a Core_ExhibitorWithEvent entry.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorBasicInfoWithEventSelections {
  private val __withEvent: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ExhibitorWithEvent", listOf("Core_ExhibitorWithEvent")).c(ExhibitorWithEventSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(ExhibitorDataSelections.__root).a(),
    t_2.a_2("withEvent", Core_ExhibitorWithEvent.type).b(listOf(p.a_2(Core_Exhibitor.__withEvent_eventId).b(b0_2("eventId")).a())).e(__withEvent).c()
  )
}
