/*
 * Converts ExternalLinkType values to and from JSON strings. Reading passes the next string to
 * ExternalLinkType.safeValueOf, and writing emits rawValue. ExternalLinkInput_InputAdapter also
 * uses it to write its type key.
 */
package com.dravono.apps.android.chatapi.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.type.ExternalLinkType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object ExternalLinkType_ResponseAdapter : Adapter<ExternalLinkType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExternalLinkType {
    // The !! throws NullPointerException if nextString returns null.
    return ExternalLinkType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalLinkType,
  ) {
    writer.value(value.rawValue)
  }
}
