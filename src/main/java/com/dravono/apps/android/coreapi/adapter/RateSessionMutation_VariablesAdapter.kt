/*
 * Writes RateSessionMutation's variables as JSON name/value pairs: sessionId, grade as an integer,
 * an optional comment and eventId, in that order.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.RateSessionMutation
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.Optional

object RateSessionMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: RateSessionMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("sessionId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)

    writer.name("grade")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.grade)

    // comment is left out when Absent. When Present it is written, and a present null becomes JSON
    // null.
    if (value.comment is Optional.Present) {
      writer.name("comment")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.comment)
    }

    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
