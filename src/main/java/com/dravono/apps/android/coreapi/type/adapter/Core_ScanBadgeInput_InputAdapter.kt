/*
 * Encodes a Core_ScanBadgeInput as JSON fields for sending. It always writes code and eventId as
 * strings and adds note and rating only when they are set as InputValue. Decoding this input type
 * throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue
import com.dravono.apps.android.coreapi.type.Core_ScanBadgeInput
import json.JsonReader
import json.JsonWriter

public object Core_ScanBadgeInput_InputAdapter : Adapter<Core_ScanBadgeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ScanBadgeInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ScanBadgeInput,
  ) {
    // code and eventId are non-optional and are written first, in this fixed order.
    writer.name("code")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // The runtime type check decides whether the key appears, and the cast then lets the
    // present-value adapter write it.
    if (value.note is InputValue) {
      writer.name("note")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.note as InputValue<String?>)
    }
    // rating goes through the nullable Int adapter, so a present rating may carry a null as well
    // as a number.
    if (value.rating is InputValue) {
      writer.name("rating")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.rating as InputValue<Int?>)
    }
  }
}
