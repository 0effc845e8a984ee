/*
 * Reads Core_ConnectionStatusEnum from a JSON string via safeValueOf and writes its rawValue as a
 * bare value with no key.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

public object Core_ConnectionStatusEnum_ResponseAdapter : Adapter<Core_ConnectionStatusEnum> {
  /**
   * The !! means a null from nextString ends in a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
      Core_ConnectionStatusEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ConnectionStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
