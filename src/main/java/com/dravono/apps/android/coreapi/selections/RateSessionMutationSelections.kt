/*
 * Builds the selection tree for the planning-rating mutation as nested lists of z_2 entries. The
 * root entry names the server field Core_ratePlanning and the string "session", carries four
 * argument entries, and embeds __session for the Core_Session result.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_Session
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RateSessionMutationSelections {
  /**
   * This val is declared above __root because object properties initialize top to bottom. It holds
   * __typename, then the SessionBasicInfoWithEventSelections entries under the Core_Planning type
   * name.
   */
  private val __session: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithEventSelections.__root).a()
  )

  /**
   * Each Mutation argument constant is paired with one string, in this order: sessionId, grade,
   * comment, eventId.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_ratePlanning", Core_Session.type).a("session").b(listOf(p.a_2(Mutation.__Core_ratePlanning__id).b(b0_2("sessionId")).a(), p.a_2(Mutation.__Core_ratePlanning_grade).b(b0_2("grade")).a(), p.a_2(Mutation.__Core_ratePlanning_comment).b(b0_2("comment")).a(), p.a_2(Mutation.__Core_ratePlanning_eventId).b(b0_2("eventId")).a())).e(__session).c()
  )
}
