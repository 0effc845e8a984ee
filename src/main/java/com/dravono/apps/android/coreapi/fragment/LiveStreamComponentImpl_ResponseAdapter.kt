/*
 * Converts LiveStreamComponent values to and from JSON field by field, with a nested adapter for
 * stream. LiveStreamComponent.fromJson reads known names in a loop, parses both date fields
 * through the adapter registered for Core_DateTime, and hands the stream object to Stream. Stream
 * reads its type name, rewinds the reader and lets the EmbeddedVideoUnion adapter parse the same
 * object again. Neither fromJson nor toJson here calls beginObject or endObject, so the caller
 * must already be inside the object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import java.time.ZonedDateTime
import json.JsonReader
import json.JsonWriter

object LiveStreamComponentImpl_ResponseAdapter {
  object LiveStreamComponent : Adapter<com.dravono.apps.android.coreapi.fragment.LiveStreamComponent> {
    /**
     * Positions in this list are the branch numbers in fromJson, so inserting or reordering a name
     * means renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "availableAt", "availableUntil", "stream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LiveStreamComponent {
      var id: String? = null
      var availableAt: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var stream: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream? = null

      while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES; any other result
        // ends the loop, and fields not read by then stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          // There is no nullable wrapper here, so a JSON null goes straight to the Core_DateTime
          // adapter.
          1 -> availableAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          // The nullable wrapper turns a JSON null into null, and availableUntil is never checked
          // below, so a missing key also leaves it null.
          2 -> availableUntil =
              Adapters.nullable<ZonedDateTime>(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader,
              customScalarAdapters)
          3 -> stream =
              Adapters.obj<com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream>(Stream, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor call below compiles only if missingField never returns. A missing required
      // field therefore cannot yield an object.
      if (id == null) {
        missingField(reader, "id")
      }
      // The checks run in declaration order, so if both id and stream are absent the failure names
      // id.
      if (availableAt == null) {
        missingField(reader, "availableAt")
      }
      if (stream == null) {
        missingField(reader, "stream")
      }
      return com.dravono.apps.android.coreapi.fragment.LiveStreamComponent(
        id = id,
         availableAt = availableAt,
         availableUntil = availableUntil,
         stream = stream
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent
    ) {
      // All four names are written in RESPONSE_NAMES order, and availableUntil is written even
      // when it is null.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.availableAt)
      writer.name("availableUntil")
      Adapters.nullable<ZonedDateTime>(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.availableUntil)
      writer.name("stream")
      Adapters.obj<com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream>(Stream, true).toJson(writer, customScalarAdapters, value.stream)
    }
  }

  object Stream : Adapter<com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed __typename, so rewinding to the start of the object lets the
      // union adapter see every field, including any after where the loop stopped.
      reader.rewind()
      val embeddedVideoUnion =
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader, customScalarAdapters)

      // This check comes after the union parse, so a missing __typename still lets the union
      // adapter run before the failure.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream(
        __typename = __typename,
         embeddedVideoUnion = embeddedVideoUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent.Stream
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The union adapter writes its fields into the same object right after __typename, which
      // gives one flat JSON object rather than a nested one.
      com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters, value.embeddedVideoUnion)
    }
  }
}
