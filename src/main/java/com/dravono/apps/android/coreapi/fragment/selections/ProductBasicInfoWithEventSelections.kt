/*
 * Extends the basic product selection with event data. __root reuses
 * ProductBasicInfoSelections.__root under Core_Product and adds withEvent with one argument. The
 * nested lists are chained (__withEvent_bravano inside __withEvent inside __root), so they are
 * declared innermost first for initialisation order.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Bravano
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_WithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ProductBasicInfoWithEventSelections {
  /**
   * Uses BasicEventExhibitorInfoSelections, not the BasicExhibitorInfoSelections that
   * ProductWithCommunitySelections uses for the same Core_Exhibitor entry.
   */
  private val __withEvent_bravano: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a()
  )

  private val __withEvent: List<z_2> = listOf(
    t_2.a_2("isBookmarked", GraphQLString.type).c(),
    t_2.a_2("bravano", v_2.a(Core_Bravano.type)).e(__withEvent_bravano).c()
  )

  /**
   * The withEvent argument is keyed by Core_Product.__withEvent_eventId and built by passing the
   * string eventId to b0_2. The qualifier form files use the same pattern with connectionId.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Product", listOf("Core_Product")).c(ProductBasicInfoSelections.__root).a(),
    t_2.a_2("withEvent", Core_WithEvent.type).b(listOf(p.a_2(Core_Product.__withEvent_eventId).b(b0_2("eventId")).a())).e(__withEvent).c()
  )
}
