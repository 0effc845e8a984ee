/*
 * Serializes Core_MeetingStatus as a bare JSON string value: fromJson hands the string it reads to
 * safeValueOf, and toJson writes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object Core_MeetingStatus_ResponseAdapter : Adapter<Core_MeetingStatus> {
  /**
   * A null from nextString() fails at the !! with NullPointerException before safeValueOf is
   * called.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_MeetingStatus = Core_MeetingStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_MeetingStatus,
  ) {
    writer.value(value.rawValue)
  }
}
