/*
 * Writes a CursorPaginationInput as name/value pairs into an already-open JSON object. Reading
 * throws because the type is input-only. The after and before cursors are each written only when
 * Optional.Present, and limit is always written last.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional

object CursorPaginationInput_InputAdapter : Adapter<CursorPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CursorPaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CursorPaginationInput,
  ) {
    // With both cursors Absent, only limit is sent. For example, a limit of 20 gives a single
    // limit key with value 20.
    if(value.after is Optional.Present) {
      writer.name("after")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.after as Optional.Present)
    }

    if(value.before is Optional.Present) {
      writer.name("before")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.before as Optional.Present)
    }

    writer.name("limit")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
