/*
 * Writes a Core_AddressInput as name/value pairs. The type key is always written through
 * Core_AddressEnum_ResponseAdapter. Each of the six string fields (street, city, zipCode, state,
 * country and place) is written only when it is an InputValue. Keys follow the order of the code,
 * so with only city set the output is type, then city.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_AddressInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue

public object Core_AddressInput_InputAdapter : Adapter<Core_AddressInput> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Core_AddressInput {
    // Reading this input from JSON always throws, so the adapter is write-only.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AddressInput,
  ) {
    writer.name("type")
    // The enum adapter writes only its rawValue, so the name call just above supplies the key for
    // it.
    Core_AddressEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // Every optional field repeats the same check, name, write steps, and the name call must come
    // before the value.
    if (value.street is InputValue) {
      writer.name("street")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.street as InputValue))
    }
    if (value.city is InputValue) {
      writer.name("city")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.city as InputValue))
    }
    if (value.zipCode is InputValue) {
      writer.name("zipCode")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.zipCode as InputValue))
    }
    if (value.state is InputValue) {
      writer.name("state")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.state as InputValue))
    }
    if (value.country is InputValue) {
      writer.name("country")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.country as InputValue))
    }
    if (value.place is InputValue) {
      writer.name("place")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.place as InputValue))
    }
  }
}
