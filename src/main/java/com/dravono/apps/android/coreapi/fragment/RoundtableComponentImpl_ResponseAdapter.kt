/*
 * Converts RoundtableComponent to and from its JSON form through a single adapter object. fromJson
 * collects the eight fields by their index in RESPONSE_NAMES and then builds the data class. Only
 * id, audioOnly and moderatedStage must be present; the other five default to null when absent.
 * toJson writes all eight fields back in list order, the nullable ones included.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import java.time.ZonedDateTime

object RoundtableComponentImpl_ResponseAdapter {
  object RoundtableComponent : a_2<com.dravono.apps.android.coreapi.fragment.RoundtableComponent> {
    /**
     * fromJson's when branches 0 to 7 match this list by position, e.g. index 6 fills
     * moderatedStage, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "availableAt", "availableUntil", "canJoin", "audioOnly", "canModerate", "moderatedStage", "videoBackgroundImageUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.RoundtableComponent {
      var _id: String? = null
      var _availableAt: ZonedDateTime? = null
      var _availableUntil: ZonedDateTime? = null
      var _canJoin: Boolean? = null
      var _audioOnly: Boolean? = null
      var _canModerate: Boolean? = null
      var _moderatedStage: Boolean? = null
      var _videoBackgroundImageUrl: String? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // The availability bounds use the Core_DateTime adapter from customScalarAdapters
          // wrapped in b_2.b. This matches their nullable ZonedDateTime? types, unlike the
          // required timestamps in the other adapters here.
          1 -> _availableAt = b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters)
          2 -> _availableUntil = b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters)
          // The nullable canJoin and canModerate go through b_2.l, and the required audioOnly and
          // moderatedStage go through b_2.f; toJson keeps the same pairing.
          3 -> _canJoin = b_2.l.fromJson(reader, customScalarAdapters)
          4 -> _audioOnly = b_2.f.fromJson(reader, customScalarAdapters)
          5 -> _canModerate = b_2.l.fromJson(reader, customScalarAdapters)
          6 -> _moderatedStage = b_2.f.fromJson(reader, customScalarAdapters)
          7 -> _videoBackgroundImageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a payload with id, audioOnly and moderatedStage but nothing else yields a
      // component whose five optional fields are null; dropping audioOnly instead fails in
      // missingField.
      return com.dravono.apps.android.coreapi.fragment.RoundtableComponent(
        id = _id ?: missingField(reader, "id"),
        availableAt = _availableAt,
        availableUntil = _availableUntil,
        canJoin = _canJoin,
        audioOnly = _audioOnly ?: missingField(reader, "audioOnly"),
        canModerate = _canModerate,
        moderatedStage = _moderatedStage ?: missingField(reader, "moderatedStage"),
        videoBackgroundImageUrl = _videoBackgroundImageUrl
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.RoundtableComponent
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      // Each nullable field still gets its writer.c name call; a null value is handed to the
      // wrapped adapter rather than skipped.
      writer.c("availableAt")
      b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.availableAt)

      writer.c("availableUntil")
      b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.availableUntil)

      writer.c("canJoin")
      b_2.l.toJson(writer, customScalarAdapters, value.canJoin)

      writer.c("audioOnly")
      b_2.f.toJson(writer, customScalarAdapters, value.audioOnly)

      writer.c("canModerate")
      b_2.l.toJson(writer, customScalarAdapters, value.canModerate)

      writer.c("moderatedStage")
      b_2.f.toJson(writer, customScalarAdapters, value.moderatedStage)

      writer.c("videoBackgroundImageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.videoBackgroundImageUrl)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.RoundtableComponent?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
