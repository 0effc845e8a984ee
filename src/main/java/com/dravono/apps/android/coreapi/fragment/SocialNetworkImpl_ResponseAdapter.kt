/*
 * Reads and writes SocialNetwork by matching "profile" and "type" in a loop, converting type with
 * Core_SocialNetworkEnum_ResponseAdapter wrapped by b_2.b.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2

import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_SocialNetworkEnum_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SocialNetworkImpl_ResponseAdapter {
  object SocialNetwork : a_2<com.dravono.apps.android.coreapi.fragment.SocialNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("profile", "type")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SocialNetwork {
      var profile: String? = null
      var type: Core_SocialNetworkEnum? = null
      while (true) {
        // Any result of H2 other than 0 or 1 ends the loop; a repeated entry overwrites the value
        // read before it.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> profile = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> type = b_2.b(Core_SocialNetworkEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is checked with missingField, so a response with neither entry yields
      // SocialNetwork(profile = null, type = null) instead of failing.
      return com.dravono.apps.android.coreapi.fragment.SocialNetwork(
        profile = profile,
        type = type
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: com.dravono.apps.android.coreapi.fragment.SocialNetwork) {
      // Both names are written every time, even when the property is null.
      writer.c("profile")
      b_2.i.toJson(writer, customScalarAdapters, value.profile)

      writer.c("type")
      b_2.b(Core_SocialNetworkEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.type)
    }
  }
}
