/*
 * Converts Core_NotInvitableMeetingReason to and from a JSON string: fromJson consumes one string
 * through nextString() and passes it to safeValueOf, and toJson emits only the rawValue and never
 * a key.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object Core_NotInvitableMeetingReason_ResponseAdapter : Adapter<Core_NotInvitableMeetingReason> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_NotInvitableMeetingReason =
      Core_NotInvitableMeetingReason.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_NotInvitableMeetingReason,
  ) {
    writer.value(value.rawValue)
  }
}
