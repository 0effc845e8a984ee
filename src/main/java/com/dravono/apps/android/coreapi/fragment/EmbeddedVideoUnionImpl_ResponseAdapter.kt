/*
 * Reads and writes JSON for an embedded-video union and its five variant shapes, with one adapter
 * object per model class. The union adapter first reads __typename and requires it. It then tests
 * each of the five variant type names in turn with n_2.c, and for each name that passes it calls
 * reader.B() and parses that variant from the same reader. Writing is the reverse: __typename
 * first, then the fields of every non-null variant. The RTMP and uploaded-file variants each hold
 * a nested playback object, parsed by Playback and Playback1 through the same b_2.b(b_2.d(...,
 * false)) wrapper in both directions.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

/**
 * Groups the adapters: the union adapter refers to the five variant objects by name, and the RTMP
 * and uploaded-file variants refer to Playback and Playback1.
 */
object EmbeddedVideoUnionImpl_ResponseAdapter {

  object EmbeddedVideoUnion : a_2<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion> {
    /**
     * Only __typename is listed here, so the loop below stops at the first other key; the variant
     * fields are read afterwards by the variant adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion {
      var __typename: String? = null

      // Loops while H2 yields 0, reassigning __typename each time, so a repeated key keeps the
      // last value; any other result ends the loop.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Kotlin's check throws IllegalStateException with this message when no __typename was read,
      // so the variant checks below never run without a type name.
      check(__typename != null) {
        "__typename was not found"
      }

      var onCore_YoutubeEmbeddedVideo:
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo? = null
      // n_2.c gets the variant's name wrapped by n_2.f, the false variables and deferred fragment
      // identifiers from customScalarAdapters, and the read __typename. The five tests are
      // separate ifs, not else-if, so more than one variant can be filled if several pass, and
      // each stays null when its test fails.
      if (n_2.c(
          n_2.f("Core_YoutubeEmbeddedVideo"),
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        // B is called on the reader right before each variant's fromJson; any new variant added
        // here follows the same order.
        reader.B()
        onCore_YoutubeEmbeddedVideo = OnCore_YoutubeEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      var onCore_IframeEmbeddedVideo:
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo? = null
      if (n_2.c(
          n_2.f("Core_IframeEmbeddedVideo"),
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        reader.B()
        onCore_IframeEmbeddedVideo = OnCore_IframeEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      var onCore_VimeoEmbeddedVideo:
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo? = null
      if (n_2.c(
          n_2.f("Core_VimeoEmbeddedVideo"),
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        reader.B()
        onCore_VimeoEmbeddedVideo = OnCore_VimeoEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      var onCore_RTMPLiveStreamVideo:
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo? = null
      if (n_2.c(
          n_2.f("Core_RTMPLiveStreamVideo"),
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        reader.B()
        onCore_RTMPLiveStreamVideo = OnCore_RTMPLiveStreamVideo.fromJson(reader, customScalarAdapters)
      }

      var onCore_UploadedFileEmbeddedVideo:
          com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo? = null
      if (n_2.c(
          n_2.f("Core_UploadedFileEmbeddedVideo"),
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        reader.B()
        onCore_UploadedFileEmbeddedVideo = OnCore_UploadedFileEmbeddedVideo.fromJson(reader, customScalarAdapters)
      }

      // For example, a Core_VimeoEmbeddedVideo object whose test alone passes returns __typename
      // plus onCore_VimeoEmbeddedVideo, with the other four slots null.
      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion(
          __typename = __typename,
          onCore_YoutubeEmbeddedVideo = onCore_YoutubeEmbeddedVideo,
          onCore_IframeEmbeddedVideo = onCore_IframeEmbeddedVideo,
          onCore_VimeoEmbeddedVideo = onCore_VimeoEmbeddedVideo,
          onCore_RTMPLiveStreamVideo = onCore_RTMPLiveStreamVideo,
          onCore_UploadedFileEmbeddedVideo = onCore_UploadedFileEmbeddedVideo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion,
    ) {
      // __typename is always written first; each non-null variant then writes its own key and
      // value into the same writer, so a YouTube value produces __typename followed by videoId.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCore_YoutubeEmbeddedVideo != null) {
        OnCore_YoutubeEmbeddedVideo.toJson(writer, customScalarAdapters,
            value.onCore_YoutubeEmbeddedVideo)
      }
      if (value.onCore_IframeEmbeddedVideo != null) {
        OnCore_IframeEmbeddedVideo.toJson(writer, customScalarAdapters,
            value.onCore_IframeEmbeddedVideo)
      }
      if (value.onCore_VimeoEmbeddedVideo != null) {
        OnCore_VimeoEmbeddedVideo.toJson(writer, customScalarAdapters,
            value.onCore_VimeoEmbeddedVideo)
      }
      if (value.onCore_RTMPLiveStreamVideo != null) {
        OnCore_RTMPLiveStreamVideo.toJson(writer, customScalarAdapters,
            value.onCore_RTMPLiveStreamVideo)
      }
      if (value.onCore_UploadedFileEmbeddedVideo != null) {
        OnCore_UploadedFileEmbeddedVideo.toJson(writer, customScalarAdapters,
            value.onCore_UploadedFileEmbeddedVideo)
      }
    }
  }

  /**
   * @type Core_RTMPLiveStreamVideo
   */
  object OnCore_RTMPLiveStreamVideo :
      a_2<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo> {
    /**
     * The single key is playback, read with the nested Playback adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("playback")

    override fun fromJson(reader: f_2,
        customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo {
      var playback: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // playback goes through Playback wrapped by b_2.d(..., false) and then b_2.b, the same
          // chain that toJson uses. No null check follows, so playback stays null when the key is
          // never matched.
          0 -> playback = b_2.b(b_2.d(Playback, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo(
          playback = playback
      )
    }

    override fun toJson(writer: g_2,
        customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_RTMPLiveStreamVideo) {
      writer.c("playback")
      // The playback key is written unconditionally, even when value.playback is null, and the
      // same wrapped adapter as in fromJson handles the value.
      b_2.b(b_2.d(Playback, false)).toJson(writer, customScalarAdapters, value.playback)
    }
  }

  /**
   * @type Core_IframeEmbeddedVideo
   */
  object OnCore_IframeEmbeddedVideo :
      a_2<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("iframeSource")

    override fun fromJson(reader: f_2,
        customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo {
      var iframeSource: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // As in the loop above, a repeated key overwrites the earlier value.
          0 -> iframeSource = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null iframeSource is passed to missingField with the field name, unlike playback
      // in the RTMP and uploaded-file variants.
      if (iframeSource == null) {
        missingField(reader, "iframeSource")
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo(
          iframeSource = iframeSource
      )
    }

    override fun toJson(writer: g_2,
        customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_IframeEmbeddedVideo) {
      writer.c("iframeSource")
      b_2.a.toJson(writer, customScalarAdapters, value.iframeSource)
    }
  }

  /**
   * @type Core_YoutubeEmbeddedVideo
   */
  object OnCore_YoutubeEmbeddedVideo :
      a_2<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("videoId")

    override fun fromJson(reader: f_2,
        customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo {
      var videoId: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The string is read with b_2.a, the same adapter used for __typename and in toJson
          // below.
          0 -> videoId = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null videoId goes to missingField with the field name.
      if (videoId == null) {
        missingField(reader, "videoId")
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo(
          videoId = videoId
      )
    }

    override fun toJson(writer: g_2,
        customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_YoutubeEmbeddedVideo) {
      writer.c("videoId")
      b_2.a.toJson(writer, customScalarAdapters, value.videoId)
    }
  }

  /**
   * @type Core_VimeoEmbeddedVideo
   */
  object OnCore_VimeoEmbeddedVideo :
      a_2<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo> {
    /**
     * Vimeo uses the same key, videoId, as YouTube but has its own adapter and model class.
     */
    val RESPONSE_NAMES: List<String> = listOf("videoId")

    override fun fromJson(reader: f_2,
        customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo {
      var videoId: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> videoId = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in the YouTube variant, a null videoId goes to missingField with the field name.
      if (videoId == null) {
        missingField(reader, "videoId")
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo(
          videoId = videoId
      )
    }

    override fun toJson(writer: g_2,
        customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_VimeoEmbeddedVideo) {
      writer.c("videoId")
      b_2.a.toJson(writer, customScalarAdapters, value.videoId)
    }
  }

  /**
   * @type Core_UploadedFileEmbeddedVideo
   */
  object OnCore_UploadedFileEmbeddedVideo :
      a_2<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("playback")

    override fun fromJson(reader: f_2,
        customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo {
      // Typed as Playback1, not Playback, so an uploaded-file playback carries embeddedVideoUrl
      // where the RTMP one carries rtmpUrl.
      var playback: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Same wrapper chain as the RTMP variant, and likewise no null check follows, so
          // playback may stay null.
          0 -> playback = b_2.b(b_2.d(Playback1, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo(
          playback = playback
      )
    }

    override fun toJson(writer: g_2,
        customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.OnCore_UploadedFileEmbeddedVideo) {
      writer.c("playback")
      // The playback key is written whether or not value.playback is null.
      b_2.b(b_2.d(Playback1, false)).toJson(writer, customScalarAdapters, value.playback)
    }
  }

  /**
   * Adapter for the RTMP variant's nested playback object, which holds only rtmpUrl.
   */
  object Playback : a_2<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback> {
    val RESPONSE_NAMES: List<String> = listOf("rtmpUrl")

    override fun fromJson(reader: f_2,
        customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback {
      var rtmpUrl: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> rtmpUrl = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing rtmpUrl goes to missingField, while the enclosing playback itself may be null.
      if (rtmpUrl == null) {
        missingField(reader, "rtmpUrl")
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback(
          rtmpUrl = rtmpUrl
      )
    }

    override fun toJson(writer: g_2,
        customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback) {
      writer.c("rtmpUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.rtmpUrl)
    }
  }

  /**
   * Adapter for the uploaded-file playback object, whose single field is embeddedVideoUrl.
   */
  object Playback1 : a_2<com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1> {
    val RESPONSE_NAMES: List<String> = listOf("embeddedVideoUrl")

    override fun fromJson(reader: f_2,
        customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1 {
      var embeddedVideoUrl: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // embeddedVideoUrl uses b_2.i rather than the b_2.a used for the other strings. Unlike
          // rtmpUrl, no missingField check follows, so it stays null when the key is absent.
          0 -> embeddedVideoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1(
          embeddedVideoUrl = embeddedVideoUrl
      )
    }

    override fun toJson(writer: g_2,
        customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.EmbeddedVideoUnion.Playback1) {
      writer.c("embeddedVideoUrl")
      // toJson uses b_2.i as well, so writing mirrors reading for this field.
      b_2.i.toJson(writer, customScalarAdapters, value.embeddedVideoUrl)
    }
  }
}
