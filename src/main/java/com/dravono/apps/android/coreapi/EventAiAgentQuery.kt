/*
 * Describes a GraphQL query that loads one event by id together with the views in its contents.
 * Constants supply its id, name and document. The generated EventAiAgentQuery adapters write the
 * eventId variable and turn the reply into Data. Data nests Event, Contents and View, and each
 * View carries its __typename plus an optional AiAgentEventView fragment.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.EventAiAgentQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventAiAgentQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.AiAgentEventView
import com.dravono.apps.android.coreapi.selections.EventAiAgentQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class EventAiAgentQuery(
  val eventId: String
) : y0_2<EventAiAgentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): a_2<Data> = b_2.d(EventAiAgentQuery_ResponseAdapter.Data, false, 1, null)

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(EventAiAgentQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    EventAiAgentQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val event: Event
  ) : y0_2.a_2

  data class Event(
    val id: String,
    val slug: String,
    val contents: Contents
  )

  data class Contents(
    val views: List<View>
  )

  data class View(
    val __typename: String,
    val aiAgentEventView: AiAgentEventView?
  )

  companion object {
    const val OPERATION_ID: String =
        "22c32a4229d58326865d9ad0a93309ed78c4977ef16673bf00c1b0e92c1d4243"

    val OPERATION_DOCUMENT: String
      get() =
        "query EventAiAgentQuery(${'$'}eventId: ID!) { event: Core_event(_id: ${'$'}eventId) { id: _id slug contents { views { __typename ...AiAgentEventView } } } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl group { id } isHidden }  fragment AiAgentEventView on Core_EventAiAgentView { __typename ...EventView }"

    const val OPERATION_NAME: String = "EventAiAgentQuery"
  }
}
