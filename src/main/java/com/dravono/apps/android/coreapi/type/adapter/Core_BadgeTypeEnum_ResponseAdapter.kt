/*
 * Reads a Core_BadgeTypeEnum from a JSON string through safeValueOf and writes it back as its
 * rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

public object Core_BadgeTypeEnum_ResponseAdapter : Adapter<Core_BadgeTypeEnum> {
  /**
   * The !! makes a null from nextString throw a NullPointerException rather than produce a null
   * badge type.
   */
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
      Core_BadgeTypeEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_BadgeTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
