/*
 * Writes the EventAiAgentQuery variables as a single eventId key, followed by the value of the
 * query's eventId property.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.EventAiAgentQuery
import graphql.types.b_2
import graphql.types.c0_2

object EventAiAgentQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: EventAiAgentQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}
