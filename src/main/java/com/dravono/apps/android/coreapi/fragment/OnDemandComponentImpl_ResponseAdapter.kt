/*
 * Converts OnDemandComponent values to and from JSON, with a second adapter for the nested video.
 * fromJson gathers the four fields in whatever order the keys arrive, then rejects a response
 * lacking id or video before building the value. The two dates are optional and both go through
 * the Core_DateTime scalar adapter taken from customScalarAdapters. The Video adapter reads
 * __typename and then lets the EmbeddedVideoUnion adapter read that same JSON object again. toJson
 * writes the fields back in the fixed order of RESPONSE_NAMES.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object OnDemandComponentImpl_ResponseAdapter {
  object OnDemandComponent : a_2<com.dravono.apps.android.coreapi.fragment.OnDemandComponent> {
    /**
     * The position of each name is the number matched by the when branches in fromJson, so
     * reordering this list means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "availableAt",
      "availableUntil",
      "video"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.OnDemandComponent {
      var id: String? = null
      var availableAt: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var video: com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video? = null
      while (true) {
        // Each pass assigns the field whose index in RESPONSE_NAMES comes back; any other value
        // ends the loop, and a key seen twice simply overwrites the earlier value.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          // Both dates look up the Core_DateTime adapter on every read; a key that never appears
          // leaves its variable null, so a response with only id and video yields availableAt =
          // null.
          1 -> availableAt =
              b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader,
              customScalarAdapters)
          2 -> availableUntil =
              b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader,
              customScalarAdapters)
          // The video value is parsed by the Video adapter defined below.
          3 -> video = b_2.c(Video, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which is what lets id and video be passed below as non-null
      // values without further checks.
      if (id == null) {
        missingField(reader, "id")
      }
      if (video == null) {
        missingField(reader, "video")
      }
      return com.dravono.apps.android.coreapi.fragment.OnDemandComponent(
        id = id,
        availableAt = availableAt,
        availableUntil = availableUntil,
        video = video
      )
    }

    /**
     * Writes each name unconditionally, even when a date is null, and opens or closes no object
     * itself.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.OnDemandComponent
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("availableAt")
      b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer,
          customScalarAdapters, value.availableAt)

      writer.c("availableUntil")
      b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer,
          customScalarAdapters, value.availableUntil)

      writer.c("video")
      b_2.c(Video, true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Reads a video whose union content sits in the same JSON object as its __typename, so that
   * object is read twice.
   */
  object Video : a_2<com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The union adapter reads the same object again from its start
      reader.B()

      val embeddedVideoUnion =
          EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader,
          customScalarAdapters)
      // This check runs only after the union has been parsed, so a missing __typename is reported
      // after the union adapter has already consumed the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video(
        __typename = __typename,
        embeddedVideoUnion = embeddedVideoUnion
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.OnDemandComponent.Video
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The union adapter is given the same writer with no field name before it, so its output
      // follows __typename directly in the current object.
      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters,
          value.embeddedVideoUnion)
    }
  }
}
