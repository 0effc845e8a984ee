/*
 * Reads and writes Core_RegistrationSettingsEnum as a bare JSON string, so the wire form is
 * whatever rawValue holds and decoding relies on safeValueOf to match it.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum
import json.JsonReader
import json.JsonWriter

public object Core_RegistrationSettingsEnum_ResponseAdapter :
    Adapter<Core_RegistrationSettingsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RegistrationSettingsEnum {
    // A null string token throws at the !! before any lookup.
    return Core_RegistrationSettingsEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RegistrationSettingsEnum,
  ) {
    writer.value(value.rawValue)
  }
}
