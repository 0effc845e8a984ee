/*
 * Converts Core_SocialNetworkEnum between its JSON string and the enum, reading through
 * safeValueOf and writing rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum
import json.JsonReader
import json.JsonWriter

public object Core_SocialNetworkEnum_ResponseAdapter : Adapter<Core_SocialNetworkEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_SocialNetworkEnum {
    // This adapter is also reused, wrapped as nullable, by the social network input adapter for
    // its type field.
    return Core_SocialNetworkEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SocialNetworkEnum,
  ) {
    writer.value(value.rawValue)
  }
}
