/*
 * Writes the sessionId and eventId variables of SessionBravanoAtEventLevelQuery onto the caller's
 * writer, in that order and on every call. There are no Optional checks, so both values are always
 * part of the request.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.SessionBravanoAtEventLevelQuery
import com.apollographql.apollo.api.json.JsonWriter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionBravanoAtEventLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SessionBravanoAtEventLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.c("sessionId")
    Adapters.a.toJson(writer, customScalarAdapters, value.sessionId)
    writer.c("eventId")
    Adapters.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}
