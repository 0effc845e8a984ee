/*
 * Writes a Core_CreateUploadUrlInput: fileName only when it is an InputValue, then mimeType
 * always. Reading the type from JSON throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue

public object Core_CreateUploadUrlInput_InputAdapter : Adapter<Core_CreateUploadUrlInput> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Core_CreateUploadUrlInput {
    // Parsing is unsupported, so fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_CreateUploadUrlInput,
  ) {
    if (value.fileName is InputValue) {
      writer.name("fileName")
      Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
          (value.fileName as InputValue))
    }

    // mimeType is written after the optional fileName, so when fileName is absent the output holds
    // only the mimeType key.
    writer.name("mimeType")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
  }
}
