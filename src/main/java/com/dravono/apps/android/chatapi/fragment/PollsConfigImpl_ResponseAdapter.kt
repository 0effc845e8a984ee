/*
 * Reads and writes PollsConfig, which InteractionConfigUnion reads when its
 * ChannelInteractionPollsConfig check passes. The single enabled field goes through b_2.f in both
 * directions and is required.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PollsConfigImpl_ResponseAdapter {
  object PollsConfig : a_2<com.dravono.apps.android.chatapi.fragment.PollsConfig> {
    val RESPONSE_NAMES: List<String> = listOf("enabled")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.PollsConfig {
      var _enabled: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Any other index H2 returns ends the loop, so a repeated enabled simply overwrites the
          // earlier value.
          0 -> _enabled = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If enabled never appeared, missingField ends the read instead of defaulting to false.
      return com.dravono.apps.android.chatapi.fragment.PollsConfig(
        enabled = _enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.PollsConfig
    ) {
      writer.c("enabled")
      b_2.f.toJson(writer, customScalarAdapters, value.enabled)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.PollsConfig?
    ) {
      // Smart-cast value selects the non-null overload. The @JvmName keeps the two apart on the
      // JVM, where nullability does not change the signature.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
