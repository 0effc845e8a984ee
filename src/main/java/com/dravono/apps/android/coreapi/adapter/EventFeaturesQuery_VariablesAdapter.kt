/*
 * Writes the EventFeaturesQuery variables as a single eventId key, the same key the AI agent query
 * uses. Its value comes from the query's eventId property.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.EventFeaturesQuery
import graphql.types.b_2
import graphql.types.c0_2

object EventFeaturesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: EventFeaturesQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}
