/*
 * Maps Core_RedirectUrlOpenAsEnum between JSON and Kotlin: fromJson turns a string token into the
 * enum through safeValueOf, and toJson writes the enum's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum
import json.JsonReader
import json.JsonWriter

public object Core_RedirectUrlOpenAsEnum_ResponseAdapter : Adapter<Core_RedirectUrlOpenAsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RedirectUrlOpenAsEnum {
    // The !! makes a null result from nextString throw instead of reaching safeValueOf.
    return Core_RedirectUrlOpenAsEnum.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RedirectUrlOpenAsEnum,
  ) {
    writer.value(value.rawValue)
  }
}
