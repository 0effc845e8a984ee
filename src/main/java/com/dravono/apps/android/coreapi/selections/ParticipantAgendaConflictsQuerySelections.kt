/*
 * Builds the selection lists for a query on "Core_response" that returns, per item, a
 * participantId and a list of conflicts. Conflict items select only id and title, written inline
 * for the "Core_Planning" type instead of taken from a shared fragment object.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Conflicts
import com.dravono.apps.android.coreapi.type.Core_Response
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ParticipantAgendaConflictsQuerySelections {
  private val __response_conflicts_onCore_Planning: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("title", GraphQLString.type).c()
  )

  private val __response_conflicts: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(__response_conflicts_onCore_Planning).a()
  )

  private val __response: List<z_2> = listOf(
    t_2.a_2("participantId", GraphQLString.type).c(),
    t_2.a_2("conflicts", v_2.a(Core_Conflicts.type)).e(__response_conflicts).c()
  )

  /**
   * The single argument, Query.__Core_response_input, is paired with the name "input".
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_response", v_2.a(Core_Response.type)).a("response").b(listOf(p.a_2(Query.__Core_response_input).b(b0_2("input")).a())).e(__response).c()
  )
}
