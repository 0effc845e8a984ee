/*
 * Converts RegistrationSettings to and from JSON using two fields and no __typename: the URL is
 * optional, while the type enum is enforced after the loop.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_RegistrationSettingsEnum_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object RegistrationSettingsImpl_ResponseAdapter {
  object RegistrationSettings : a_2<com.dravono.apps.android.coreapi.fragment.RegistrationSettings> {
    /**
     * Branch 0 is externalRegistrationUrl and branch 1 is type, by their positions in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("externalRegistrationUrl", "type")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.RegistrationSettings {
      var _externalRegistrationUrl: String? = null
      var _type: Core_RegistrationSettingsEnum? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _externalRegistrationUrl = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _type = Core_RegistrationSettingsEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Worked case: an object holding only type gives externalRegistrationUrl = null, while an
      // object holding only externalRegistrationUrl fails at construction through missingField for
      // type.
      return com.dravono.apps.android.coreapi.fragment.RegistrationSettings(
        externalRegistrationUrl = _externalRegistrationUrl,
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.RegistrationSettings
    ) {
      // Both names are passed to writer.c every time, the URL's even when it is null.
      writer.c("externalRegistrationUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.externalRegistrationUrl)

      writer.c("type")
      Core_RegistrationSettingsEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.RegistrationSettings?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
