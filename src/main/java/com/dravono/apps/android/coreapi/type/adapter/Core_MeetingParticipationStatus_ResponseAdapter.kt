/*
 * Reads and writes Core_MeetingParticipationStatus as one JSON string, using safeValueOf to turn
 * the text into the type and rawValue to turn it back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipationStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object Core_MeetingParticipationStatus_ResponseAdapter : Adapter<Core_MeetingParticipationStatus> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_MeetingParticipationStatus = Core_MeetingParticipationStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_MeetingParticipationStatus,
  ) {
    // Only rawValue reaches the writer and no key is written here, so the caller must write the
    // name first, as the input adapters in this package do with writer.name.
    writer.value(value.rawValue)
  }
}
