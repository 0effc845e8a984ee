/*
 * Reads a Core_SortOrderEnum from a JSON string through safeValueOf and writes it back as its
 * rawValue string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum
import json.JsonReader
import json.JsonWriter

public object Core_SortOrderEnum_ResponseAdapter : Adapter<Core_SortOrderEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_SortOrderEnum {
    // Throws at the !! if the reader yields a null string.
    return Core_SortOrderEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SortOrderEnum,
  ) {
    writer.value(value.rawValue)
  }
}
