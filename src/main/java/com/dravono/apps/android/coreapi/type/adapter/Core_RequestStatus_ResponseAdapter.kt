/*
 * Translates Core_RequestStatus to and from a JSON string: decoding hands the read string to
 * safeValueOf, and encoding writes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import json.JsonReader
import json.JsonWriter

public object Core_RequestStatus_ResponseAdapter : Adapter<Core_RequestStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RequestStatus {
    // A null token from nextString throws at the !! instead of producing an enum.
    return Core_RequestStatus.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RequestStatus,
  ) {
    writer.value(value.rawValue)
  }
}
