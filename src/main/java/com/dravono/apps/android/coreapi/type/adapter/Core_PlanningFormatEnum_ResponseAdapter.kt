/*
 * Converts Core_PlanningFormatEnum values to and from their JSON string form, reading a string
 * token into the enum and writing the enum's rawValue back as a string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import json.JsonReader
import json.JsonWriter

public object Core_PlanningFormatEnum_ResponseAdapter : Adapter<Core_PlanningFormatEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_PlanningFormatEnum {
    // The !! makes a null result from nextString throw before any lookup is attempted.
    return Core_PlanningFormatEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PlanningFormatEnum,
  ) {
    writer.value(value.rawValue)
  }
}
