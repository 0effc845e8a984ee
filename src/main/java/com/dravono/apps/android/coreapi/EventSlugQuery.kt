/*
 * Describes a GraphQL query that fetches one event by id and returns its id and slug. The document
 * aliases _id to id so the response matches the Event class. The companion's constants back the
 * override methods, and parsing and variable writing go through the generated adapters.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.apollographql.apollo.api.Adapter
import com.dravono.apps.android.coreapi.adapter.EventSlugQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventSlugQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventSlugQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.c0_2
import graphql.types.d
import graphql.types.t_2
import graphql.types.y0_2

data class EventSlugQuery(
  val eventId: String,
) : y0_2<EventSlugQuery.Data> {
  data class Data(
    val event: Event,
  ) : y0_2.a_2

  data class Event(
    /**
     * The event ID
     */
    val id: String,
    /**
     * The event slug
     */
    val slug: String,
  )

  companion object {
    @Suppress("SpellCheckingInspection")
    val OPERATION_DOCUMENT: String
      get() = "query EventSlugQuery(\$eventId: ID!) { event: Core_event(_id: \$eventId) { id: _id slug } }"

    const val OPERATION_ID: String = "924bf0f3d08be1ee5fc10737895cd05d72affb36a35bb86c85d2cd5090286f8e"

    const val OPERATION_NAME: String = "EventSlugQuery"
  }

  override fun adapter(): Adapter<Data> = EventSlugQuery_ResponseAdapter.Data.d()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 =
      t_2.a_2("data",
      Query.type).e(EventSlugQuerySelections.__root).c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    // Only eventId is written, as the single ID! variable the document declares.
    EventSlugQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }
}
