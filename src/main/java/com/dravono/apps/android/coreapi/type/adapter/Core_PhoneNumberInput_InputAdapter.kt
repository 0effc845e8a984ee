/*
 * Writes a Core_PhoneNumberInput as JSON object fields: type is always written, then countryCode
 * and number are each written only when they are an InputValue. Reading this type throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue

object Core_PhoneNumberInput_InputAdapter : Adapter<Core_PhoneNumberInput> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_PhoneNumberInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PhoneNumberInput,
  ) {
    // type has no presence check, so every phone number written carries a type key, and the enum
    // adapter encodes it as its rawValue.
    writer.name("type")
    Core_PhoneNumberEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    if (value.countryCode is InputValue) {
      writer.name("countryCode")
      // countryCode is the only integer field here, so it goes through IntAdapter rather than
      // StringAdapter.
      Adapters.present(
            Adapters.IntAdapter
          )
          .toJson(writer, customScalarAdapters, value.countryCode)
    }
    if (value.number is InputValue) {
      writer.name("number")
      Adapters.present(
            Adapters.StringAdapter
          )
          .toJson(writer, customScalarAdapters, value.number)
    }
  }
}
