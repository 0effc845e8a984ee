/*
 * Writes a Core_SendConnectionRequestInput as JSON for a request. userId is always written as a
 * string. eventId, communityId, message and matchingScore are each written only when held as an
 * InputValue, through Adapters.present over a nullable adapter. Reading the type back is not
 * supported and throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import json.JsonReader
import json.JsonWriter

public object Core_SendConnectionRequestInput_InputAdapter :
    Adapter<Core_SendConnectionRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_SendConnectionRequestInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SendConnectionRequestInput,
  ) {
    // userId is required, so it is written unconditionally and before the optional keys.
    writer.name("userId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    // Each optional block checks the runtime type first and then casts, so the present-value
    // adapter receives a typed InputValue.
    if (value.eventId is InputValue) {
      writer.name("eventId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.eventId as InputValue<String?>)
    }
    if (value.communityId is InputValue) {
      writer.name("communityId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.communityId as InputValue<String?>)
    }
    if (value.message is InputValue) {
      writer.name("message")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.message as InputValue<String?>)
    }
    // matchingScore is the only optional field here that is encoded as an Int rather than a
    // string.
    if (value.matchingScore is InputValue) {
      writer.name("matchingScore")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.matchingScore as InputValue<Int?>)
    }
  }
}
