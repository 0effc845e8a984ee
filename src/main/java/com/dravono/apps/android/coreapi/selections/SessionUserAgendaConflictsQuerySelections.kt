/*
 * Describes the agenda items of the user that conflict with a given session in a given event.
 * Core_response is paired with response and takes eventId and sessionId. Under withEvent,
 * userAgendaConflicts is a list whose entries can be a meeting or a session. Each case has its own
 * condition pointing to a nested list that again reads __typename and spreads a shared fragment.
 * The lists are declared innermost first, because an object's initializers run top to bottom.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_Response
import com.dravono.apps.android.coreapi.type.Core_UserAgendaConflicts
import com.dravono.apps.android.coreapi.type.Core_WithEvent
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * Stateless holder of prebuilt lists, with __root as the only public member.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionUserAgendaConflictsQuerySelections {
  /**
   * Meeting conflicts read MeetingSelections fields behind a Core_Meeting condition.
   */
  private val __response_withEvent_userAgendaConflicts_onCore_Meeting: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(MeetingSelections.__root).a()
  )

  /**
   * Session conflicts reuse SessionBasicInfoWithEventSelections behind a Core_Planning condition.
   */
  private val __response_withEvent_userAgendaConflicts_onCore_Planning: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(SessionBasicInfoWithEventSelections.__root).a()
  )

  /**
   * Two conditions in one list: a Core_Meeting entry selects the meeting list and a Core_Planning
   * entry selects the session list, with __typename read alongside to tell them apart.
   */
  private val __response_withEvent_userAgendaConflicts: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(__response_withEvent_userAgendaConflicts_onCore_Meeting).a(),
    u_2.a_2("Core_Planning", listOf("Core_Planning")).c(__response_withEvent_userAgendaConflicts_onCore_Planning).a()
  )

  private val __response_withEvent: List<z_2> = listOf(
    t_2.a_2("userAgendaConflicts", v_2.a(Core_UserAgendaConflicts.type)).e(__response_withEvent_userAgendaConflicts).c()
  )

  private val __response: List<z_2> = listOf(
    t_2.a_2("withEvent", Core_WithEvent.type).e(__response_withEvent).c()
  )

  /**
   * eventId and sessionId are passed by name to Core_response, and no argument sits on the nested
   * fields.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_response", Core_Response.type).a("response").b(listOf(p.a_2(Query.__Core_response_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_response_sessionId).b(b0_2("sessionId")).a())).e(__response).c()
  )
}
