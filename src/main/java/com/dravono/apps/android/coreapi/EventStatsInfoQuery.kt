/*
 * Describes one fixed GraphQL read of an event by its ID. The constructor carries the single
 * variable, and the companion object holds the document text, the name and the identifier. The
 * override methods hand those constants out together with the root selection and two adapter
 * objects. Variables go out through EventStatsInfoQuery_VariablesAdapter, which receives this
 * query, and the reply comes back through EventStatsInfoQuery_ResponseAdapter.Data as a Data
 * holding the aliased event.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.EventStatsInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventStatsInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventStatsInfoQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Supplies $id, which the document declares as ID!, so the Kotlin type is a non-null String.
 * Because this is a data class, two queries with the same id compare equal.
 */
data class EventStatsInfoQuery(
  val id: String
) : y0_2<EventStatsInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(EventStatsInfoQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    EventStatsInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(EventStatsInfoQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event
  ) : y0_2.a_2

  data class Event(
    val __typename: String,
    val eventStatsInfo: com.dravono.apps.android.coreapi.fragment.EventStatsInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "118dbf488e913a6a44b8e0b4c80f4c329d41288692ff92228d280754df32f0c5"

    val OPERATION_DOCUMENT: String
      get() = "query EventStatsInfoQuery(${'$'}id: ID!) { event: Core_event(_id: ${'$'}id) { __typename ...EventStatsInfo } }  fragment EventStatsInfo on Core_Event { id community { id } slug beginsAt endsAt title userStatus { isAttending } eventPerson { id withEvent { memberOnBravano { id name } groups { id name } } } organizerSupportEmail supportTimeSlots { __typename ...SupportTimeSlot } }  fragment SupportTimeSlot on Core_SupportTimeSlot { id isOnline startDate endDate }"

    const val OPERATION_NAME: String = "EventStatsInfoQuery"
  }
}
