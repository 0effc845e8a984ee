/*
 * Lays out what the Core_bookmarkPlanning mutation selects, with arguments fed by sessionId and
 * eventId. __root nests __planning, which lists __typename, a bookmark block, a withEvent block
 * and a u_2 entry for Core_Planning that draws in SessionBasicInfoSelections.__root. withEvent in
 * turn nests an evaluation block and a u_2 entry drawing in SessionWithEventSelections.__root, so
 * much of the result shape is defined in those two fragment objects rather than here.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_Bookmark
import com.dravono.apps.android.coreapi.type.Core_Evaluation
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.r_2
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ToggleBookmarkProgramMutationSelections {
  private val __planning_bookmark: List<z_2> = listOf(
    t_2.a_2("isBookmarked", GraphQLString.type).c(),
    t_2.a_2("canBookmark", GraphQLString.type).c()
  )

  private val __planning_withEvent_evaluation: List<z_2> = listOf(
    t_2.a_2("comment", GraphQLString.type).c(),
    t_2.a_2("grade", GraphQLString.type).c()
  )

  /**
   * __typename sits beside the u_2 entry for Core_PlanningWithEvent, whose fields come from
   * SessionWithEventSelections and not from this object.
   */
  private val __planning_withEvent: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("evaluation", Core_Evaluation.type).e(__planning_withEvent_evaluation).c(),
    u_2.a_2("Core_PlanningWithEvent", listOf("Core_PlanningWithEvent")).c(SessionWithEventSelections.__root).a()
  )

  /**
   * Declared after __planning_bookmark and __planning_withEvent because object properties
   * initialize top to bottom, and this list reads both.
   */
  private val __planning: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("bookmark", Core_Bookmark.type).e(__planning_bookmark).c(),
    t_2.a_2("withEvent", Core_PlanningWithEvent.type).d(listOf(r_2("eventIdExists", false))).e(__planning_withEvent).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_bookmarkPlanning", Core_Planning.type).a("planning").b(listOf(p.a_2(Mutation.__Core_bookmarkPlanning_id).b(b0_2("sessionId")).a(), p.a_2(Mutation.__Core_bookmarkPlanning_eventId).b(b0_2("eventId")).a())).e(__planning).c()
  )
}
