/*
 * Selects exhibitor recommendations from an exhibitor list view as a chain of nested lists.
 * Core_core_eventExhibitorListView, given the string "core_eventExhibitorListView", embeds
 * recommendations. That embeds recommendedEntities, which embeds exhibitor, whose entries reuse
 * BasicEventExhibitorInfoSelections. Each level is its own private list named after its path, and
 * each list is embedded through .e(...) in its parent's entry. The lists are declared innermost
 * first so that a child is already initialized when its parent list is built. Only __root is
 * public.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.type.Core_Core_eventExhibitorListView
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_Recommendations
import com.dravono.apps.android.coreapi.type.Core_RecommendedEntities
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RecommendedBravanoListQuerySelections {
  /**
   * This is the innermost level. The __typename entry comes first, followed by the shared
   * exhibitor fragment entries under the Core_Exhibitor type name.
   */
  private val __core_eventExhibitorListView_recommendations_recommendedEntities_exhibitor: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a()
  )

  /**
   * There is one entry, exhibitor, typed with the bare Core_Exhibitor type.
   */
  private val __core_eventExhibitorListView_recommendations_recommendedEntities: List<z_2> = listOf(
    t_2.a_2("exhibitor", Core_Exhibitor.type).e(__core_eventExhibitorListView_recommendations_recommendedEntities_exhibitor).c()
  )

  /**
   * recommendedEntities wraps its type with v_2.a, while recommendations and exhibitor use their
   * types unwrapped.
   */
  private val __core_eventExhibitorListView_recommendations: List<z_2> = listOf(
    t_2.a_2("recommendedEntities", v_2.a(Core_RecommendedEntities.type)).e(__core_eventExhibitorListView_recommendations_recommendedEntities).c()
  )

  private val __core_eventExhibitorListView: List<z_2> = listOf(
    t_2.a_2("recommendations", Core_Recommendations.type).e(__core_eventExhibitorListView_recommendations).c()
  )

  /**
   * There are two argument entries, bound to the strings viewId and eventId. No argument appears
   * deeper in this tree.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_core_eventExhibitorListView", Core_Core_eventExhibitorListView.type).a("core_eventExhibitorListView").b(listOf(p.a_2(Query.__Core_core_eventExhibitorListView_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_core_eventExhibitorListView_eventId).b(b0_2("eventId")).a())).e(__core_eventExhibitorListView).c()
  )
}
