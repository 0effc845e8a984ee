/*
 * Serializes a Core_ReplyFormFieldInput as two required string fields, fieldId then reply, while
 * decoding is refused because an input type has no output form.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput
import json.JsonReader
import json.JsonWriter

public object Core_ReplyFormFieldInput_InputAdapter : Adapter<Core_ReplyFormFieldInput> {
  /**
   * Any attempt to read this type from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ReplyFormFieldInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ReplyFormFieldInput,
  ) {
    // Only name/value pairs are written here, so the caller must already have opened the enclosing
    // object.
    writer.name("fieldId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
    writer.name("reply")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.reply)
  }
}
