/*
 * Maps Core_AddressEnum to and from a bare JSON string: fromJson passes the string it reads to
 * safeValueOf, and toJson writes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_AddressEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

public object Core_AddressEnum_ResponseAdapter : Adapter<Core_AddressEnum> {
  /**
   * The !! throws NullPointerException if nextString returns null, so a JSON null fails here.
   */
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
      Core_AddressEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AddressEnum,
  ) {
    writer.value(value.rawValue)
  }
}
