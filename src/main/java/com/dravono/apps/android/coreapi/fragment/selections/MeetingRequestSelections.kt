/*
 * Describes a meeting request with four entries. They are __typename, the meeting, the base
 * request fields through an entry over four request types, and exhibitor data through an entry
 * over Core_MeetingRequestReceived alone.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MeetingRequestSelections {
  private val __meeting: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(MeetingWithBasicAgendaConflictSelections.__root).a()
  )

  /**
   * A received meeting request matches both type-restricted entries, so it gets the base request
   * fields and the exhibitor name. Core_MeetingRequestSent matches only the first entry.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("meeting", v_2.b(Core_Meeting.type)).e(__meeting).c(),
    u_2.a_2("Core_RequestInterface", listOf("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent")).c(BaseRequestSelections.__root).a(),
    u_2.a_2("Core_MeetingRequestReceived", listOf("Core_MeetingRequestReceived")).c(MeetingExhibitorDataSelections.__root).a()
  )
}
