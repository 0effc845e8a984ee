/*
 * Converts BannerFragment data between JSON and Kotlin objects. BannerFragment reads imageUrl and
 * an optional embeddedVideo object. EmbeddedVideo reads only __typename, then rewinds and hands
 * the same object to EmbeddedVideoUnionImpl_ResponseAdapter to build embeddedVideoUnion. Writing
 * reverses this, putting the union's fields into the embeddedVideo object after __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

object BannerFragmentImpl_ResponseAdapter {
  object EmbeddedVideo : Adapter<com.dravono.apps.android.coreapi.fragment.BannerFragment.EmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BannerFragment.EmbeddedVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the union adapter read this object again from its start after __typename
      // has been consumed here. It relies on the reader being rewindable, which the buffered obj
      // adapter in BannerFragment provides.
      reader.rewind()
      val embeddedVideoUnion = EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(reader, customScalarAdapters)
      // __typename is required, so an embeddedVideo object without it fails in missingField.
      return com.dravono.apps.android.coreapi.fragment.BannerFragment.EmbeddedVideo(
        __typename = __typename ?: missingField(reader, "__typename"),
        embeddedVideoUnion = embeddedVideoUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BannerFragment.EmbeddedVideo,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This call has no preceding name, so the union's fields land in the same embeddedVideo
      // object as __typename.
      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters, value.embeddedVideoUnion)
    }
  }

  object BannerFragment : Adapter<com.dravono.apps.android.coreapi.fragment.BannerFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "imageUrl",
      "embeddedVideo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.BannerFragment {
      var imageUrl: String? = null
      var embeddedVideo: com.dravono.apps.android.coreapi.fragment.BannerFragment.EmbeddedVideo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true flag makes Adapters.obj buffer the embeddedVideo object so the rewind in
          // EmbeddedVideo.fromJson can replay it. A JSON null skips all of that and leaves
          // embeddedVideo null.
          1 -> embeddedVideo = Adapters.nullable(Adapters.obj(EmbeddedVideo,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional, so nothing here calls missingField.
      return com.dravono.apps.android.coreapi.fragment.BannerFragment(
        imageUrl = imageUrl,
        embeddedVideo = embeddedVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BannerFragment,
    ) {
      writer.name("imageUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("embeddedVideo")
      Adapters.nullable(Adapters.obj(EmbeddedVideo,
          true)).toJson(writer, customScalarAdapters, value.embeddedVideo)
    }
  }
}
