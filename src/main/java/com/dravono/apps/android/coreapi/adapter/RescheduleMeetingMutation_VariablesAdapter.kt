/*
 * Writes the RescheduleMeetingMutation variables. meetingId, placeId and slotId are always written
 * as strings, while message and description are optional and appear only when set.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.RescheduleMeetingMutation

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import graphql.types.Optional
import com.apollographql.apollo.api.StringAdapter
import graphql.types.present

public object RescheduleMeetingMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RescheduleMeetingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("meetingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.meetingId)
    writer.name("placeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.placeId)
    writer.name("slotId")
    StringAdapter.toJson(writer, customScalarAdapters, value.slotId)
    // Optional.Absent leaves the "message" key out entirely, while Optional.Present(null) writes
    // an explicit "message": null. The same rule holds for description below.
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
  }
}
