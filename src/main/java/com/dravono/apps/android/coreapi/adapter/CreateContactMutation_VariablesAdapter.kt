/*
 * Writes the variables of CreateContactMutation as JSON fields in a fixed order: imageUrl and
 * eventId only when Optional.Present, personData and communityId on every call.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import graphql.types.present
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_PersonInput_InputAdapter

object CreateContactMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateContactMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Optional variables are only written when set.
    if (value.imageUrl is Optional.Present) {
      writer.name("imageUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.imageUrl)
    }
    writer.name("personData")
    // personData is an input object, so obj() wraps its adapter to write it as a nested JSON
    // object.
    Core_PersonInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.personData)
    // eventId follows the same rule as imageUrl: Absent omits the key, and Present writes its
    // value even when that value is null.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventId)
    }
    writer.name("communityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
  }
}
