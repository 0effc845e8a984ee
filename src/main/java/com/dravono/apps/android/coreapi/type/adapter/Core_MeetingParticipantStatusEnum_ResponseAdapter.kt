/*
 * Converts Core_MeetingParticipantStatusEnum to and from a single JSON string: fromJson passes the
 * string it reads to safeValueOf, and toJson writes the value's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantStatusEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object Core_MeetingParticipantStatusEnum_ResponseAdapter : Adapter<Core_MeetingParticipantStatusEnum> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Core_MeetingParticipantStatusEnum {
    // If nextString() returns null, the !! throws NullPointerException, so safeValueOf only ever
    // receives a non-null string.
    return Core_MeetingParticipantStatusEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_MeetingParticipantStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
