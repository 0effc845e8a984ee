/*
 * Builds the selection lists for a Core_event query that reaches down to the event's AI agent
 * views. The lists nest four deep. __views sits in __contents, __contents in __Core_event, and
 * __Core_event in __root, which is also the declaration order they need.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.AiAgentEventViewSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object EventAiAgentQuerySelections {
  /**
   * This reuses AiAgentEventViewSelections.__root, but only where __typename is
   * Core_EventAiAgentView. Other Core_EventView members yield just __typename.
   */
  private val __views: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventAiAgentView", listOf("Core_EventAiAgentView")).c(AiAgentEventViewSelections.__root).a()
  )

  /**
   * views has the same three-level wrapping as upload form fields: v_2.b, then v_2.a, then v_2.b.
   */
  private val __contents: List<z_2> = listOf(
    t_2.a_2("views", v_2.b(v_2.a(v_2.b(Core_EventView.type)))).e(__views).c()
  )

  /**
   * _id is given the extra name id. slug and contents sit beside it.
   */
  private val __Core_event: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(), t_2.a_2("slug", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("contents", v_2.b(Core_EventContents.type)).e(__contents).c()
  )

  /**
   * The event is selected by the _id argument, which is filled from eventId.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_event", v_2.b(Core_Event.type)).a("event").b(listOf(
        p.a_2(Query.__Core_event__id).b(b0_2("eventId")).a()
    )).e(__Core_event).c()
  )
}
