/*
 * Reads and writes PelveVikConfiguration as the three string keys appKey, token and secret.
 * fromJson stores each value by its index in RESPONSE_NAMES until reader.H2 returns any other
 * index. It then requires all three to be non-null before building the data class. toJson writes
 * the same keys in the same order, each through b_2.a.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import m60.k_2

public object PelveVikConfigurationImpl_ResponseAdapter {
  public object PelveVikConfiguration : a_2<com.dravono.apps.android.coreapi.fragment.PelveVikConfiguration> {
    public val RESPONSE_NAMES: List<String> = listOf("appKey", "token", "secret")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.PelveVikConfiguration {
      var appKey: String? = null
      var token: String? = null
      var secret: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> { appKey = b_2.a.fromJson(reader, customScalarAdapters)
          }
          1 -> { token = b_2.a.fromJson(reader, customScalarAdapters)
          }
          2 -> { secret = b_2.a.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Checks run in list order, so when both appKey and secret are absent, only appKey is
      // reported to missingField before k_2 is thrown.
      if (appKey == null) {
        missingField(reader, "appKey")
        throw k_2()
      }
      if (token == null) {
        missingField(reader, "token")
        throw k_2()
      }
      if (secret == null) {
        missingField(reader, "secret")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.PelveVikConfiguration(
        appKey = appKey,
        token = token,
        secret = secret
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PelveVikConfiguration
    ) {
      // Only these three key and value pairs are written here, in RESPONSE_NAMES order.
      writer.c("appKey")
      b_2.a.toJson(writer, customScalarAdapters, value.appKey)
      writer.c("token")
      b_2.a.toJson(writer, customScalarAdapters, value.token)
      writer.c("secret")
      b_2.a.toJson(writer, customScalarAdapters, value.secret)
    }
  }
}
