/*
 * Combines the basic session info with a withEvent sub-object that adds event-scoped entries and
 * an evaluation. SessionDetailsEventLevelFragmentSelections uses it for similar plannings.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Evaluation
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningWithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionBasicInfoWithEventSelections {
  private val __withEvent_evaluation: List<z_2> = listOf(
    t_2.a_2("comment", GraphQLString.type).c(),
    t_2.a_2("grade", GraphQLString.type).c()
  )

  /**
   * Event-scoped planning data: SessionWithEventSelections.__root plus evaluation, whose entries
   * are listed comment first here.
   */
  private val __withEvent: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PlanningWithEvent", listOf("Core_PlanningWithEvent")).c(SessionWithEventSelections.__root).a(),
    t_2.a_2("evaluation", Core_Evaluation.type).e(__withEvent_evaluation).c()
  )

  /**
   * withEvent carries one entry built from Core_Planning.__withEvent_eventId and b0_2 applied to
   * the name eventId.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoSelections.__root).a(),
    t_2.a_2("withEvent", Core_PlanningWithEvent.type).b(listOf(p.a_2(Core_Planning.__withEvent_eventId).b(b0_2("eventId")).a())).e(__withEvent).c()
  )
}
