/*
 * Writes the CreateMeetingMutation variables as name/value pairs into a JSON object the caller has
 * already opened: three string IDs, then a list of participant input objects, then a description
 * only when one was supplied.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CreateMeetingParticipantInput_InputAdapter

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.Optional

object CreateMeetingMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateMeetingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("placeId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.placeId)
    writer.name("slotId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slotId)
    writer.name("participants")
    Adapters.list(Adapters.obj(Core_CreateMeetingParticipantInput_InputAdapter)).toJson(writer, customScalarAdapters, value.participants)
    // The description key is written only for Optional.Present, so an absent description leaves
    // the key out of the request, while a present null is written as JSON null.
    if (value.description is Optional.Present) {
      writer.name("description")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.description)
    }
  }
}
