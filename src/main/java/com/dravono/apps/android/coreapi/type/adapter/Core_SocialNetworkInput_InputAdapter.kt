/*
 * Writes a Core_SocialNetworkInput as JSON. Both fields are optional, so either key, or both, may
 * be absent, and an input with neither set produces no fields at all. Decoding throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkInput
import json.JsonReader
import json.JsonWriter

public object Core_SocialNetworkInput_InputAdapter : Adapter<Core_SocialNetworkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_SocialNetworkInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SocialNetworkInput,
  ) {
    if (value.type is InputValue) {
      writer.name("type")
      // type reuses Core_SocialNetworkEnum_ResponseAdapter wrapped in nullable, so a present value
      // can be null or a constant written by its rawValue.
      Adapters.present(Adapters.nullable(Core_SocialNetworkEnum_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.type as InputValue<Core_SocialNetworkEnum?>)
    }
    if (value.profile is InputValue) {
      writer.name("profile")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.profile as InputValue<String?>)
    }
  }
}
