/*
 * Builds the selection for a session activity: __typename, the entries common to all eight
 * Core_ActivityInterface type names through ActivityBaseFieldsSelections, the session it refers
 * to, and the kind. The private lists are declared in dependency order, __session_evaluation
 * before __session before __root, because each initializer reads the list above it.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_Evaluation
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionActivitySelections {
  /**
   * Evaluation of the session. Here grade is built with GraphQLFloat, unlike the GraphQLString
   * grade in the other session lists.
   */
  private val __session_evaluation: List<z_2> = listOf(
    t_2.a_2("grade", v_2.b(GraphQLFloat.type)).c(),
    t_2.a_2("comment", GraphQLString.type).c()
  )

  /**
   * Session summary with id, title, beginsAt and evaluation. beginsAt carries one extra entry
   * built from Core_Planning.__beginsAt_format and the string ISO8601.
   */
  private val __session: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("title", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("beginsAt", v_2.b(Core_DateTime.type)).b(listOf(p.a_2(Core_Planning.__beginsAt_format).b("ISO8601").a())).c(),
    t_2.a_2("evaluation", Core_Evaluation.type).e(__session_evaluation).c()
  )

  /**
   * The kind entry also carries the string sessionKind in addition to its own name.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ActivityInterface", listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_FeedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).c(ActivityBaseFieldsSelections.__root).a(),
    t_2.a_2("session", v_2.b(Core_Planning.type)).e(__session).c(),
    t_2.a_2("kind", v_2.b(Core_PlanningActivityKind.type)).a("sessionKind").c()
  )
}
