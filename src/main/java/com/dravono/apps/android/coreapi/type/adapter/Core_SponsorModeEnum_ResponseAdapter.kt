/*
 * Maps Core_SponsorModeEnum to and from JSON as a plain string token, using safeValueOf on read
 * and rawValue on write.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_SponsorModeEnum
import json.JsonReader
import json.JsonWriter

public object Core_SponsorModeEnum_ResponseAdapter : Adapter<Core_SponsorModeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_SponsorModeEnum {
    return Core_SponsorModeEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SponsorModeEnum,
  ) {
    // Only the value is written, so any field name must already have been emitted by the caller.
    writer.value(value.rawValue)
  }
}
