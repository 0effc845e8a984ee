/*
 * Writes sessionId and then eventId, both as strings, into a JSON object the caller has already
 * opened. The keys always come out in that fixed order, and no object is begun or ended here.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.SessionAtEventLevelQuery
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object SessionAtEventLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SessionAtEventLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("sessionId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
