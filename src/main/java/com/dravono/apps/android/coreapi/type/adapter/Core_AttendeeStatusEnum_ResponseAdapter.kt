/*
 * Converts Core_AttendeeStatusEnum between a plain JSON string, which is handed to safeValueOf on
 * read, and its rawValue on write.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_AttendeeStatusEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

public object Core_AttendeeStatusEnum_ResponseAdapter : Adapter<Core_AttendeeStatusEnum> {
  /**
   * The !! turns a null result from nextString into a NullPointerException instead of a null
   * status.
   */
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
      Core_AttendeeStatusEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AttendeeStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
