/*
 * Maps PreRecordedComponent and its nested Video between JSON and objects. The outer adapter reads
 * four optional fields by index and hands index 3 to the Video adapter, wrapped through b_2.b and
 * b_2.c. Video reads __typename and then the EmbeddedVideoUnion fragment from the same reader.
 * Writing mirrors this: four named fields, and inside video the __typename followed by the union's
 * fields when one is present.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object PreRecordedComponentImpl_ResponseAdapter {
  object PreRecordedComponent : a_2<com.dravono.apps.android.coreapi.fragment.PreRecordedComponent> {
    /**
     * Index order here matches the fromJson branches: 0 id, 1 availableAt, 2 availableUntil, 3
     * video. For example, if reader.H2 returns 2, the string read goes to _availableUntil.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "availableAt", "availableUntil", "video")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PreRecordedComponent {
      var _id: String? = null
      var _availableAt: String? = null
      var _availableUntil: String? = null
      var _video: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _availableAt = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _availableUntil = b_2.i.fromJson(reader, customScalarAdapters)
          // The flag true is passed for Video, the nested adapter here that reads __typename and
          // then calls reader.B(); toJson uses the same wrapping so both directions stay matched.
          3 -> _video = b_2.b(b_2.c(Video, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.PreRecordedComponent(
        id = _id,
        availableAt = _availableAt,
        availableUntil = _availableUntil,
        video = _video
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent
    ) {
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("availableAt")
      b_2.i.toJson(writer, customScalarAdapters, value.availableAt)

      writer.c("availableUntil")
      b_2.i.toJson(writer, customScalarAdapters, value.availableUntil)

      writer.c("video")
      b_2.b(b_2.c(Video, true)).toJson(writer, customScalarAdapters, value.video)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Video : a_2<com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // This fragment is read on every call, with no n_2.c test, unlike the type-checked fragments
      // in the other adapters; it runs after the loop has consumed __typename.
      val _embeddedVideoUnion = EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video(
        __typename = ___typename ?: missingField(reader, "__typename"),
        embeddedVideoUnion = _embeddedVideoUnion
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent.Video
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The union's fields are written into the same object as __typename, and only when the value
      // is non-null.
      if (value.embeddedVideoUnion != null) {
        EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters, value.embeddedVideoUnion)
      }
    }
  }
}
