/*
 * Writes the event query's variables as one name and value pair, eventId, encoded with the string
 * adapter; it does not open or close an enclosing JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.EventPersonBasicInfoAtEventQuery

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object EventPersonBasicInfoAtEventQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: EventPersonBasicInfoAtEventQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
