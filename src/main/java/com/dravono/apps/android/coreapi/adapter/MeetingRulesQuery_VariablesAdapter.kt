/*
 * Writes the eventId variable of a MeetingRulesQuery as a JSON string, emitting only the name and
 * its value with no enclosing object opened here.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.MeetingRulesQuery

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object MeetingRulesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MeetingRulesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
