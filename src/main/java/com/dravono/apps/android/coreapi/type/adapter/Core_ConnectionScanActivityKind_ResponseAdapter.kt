/*
 * Maps Core_ConnectionScanActivityKind between its JSON string form, which is read through
 * safeValueOf, and its rawValue, which is written unnamed.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

public object Core_ConnectionScanActivityKind_ResponseAdapter :
    Adapter<Core_ConnectionScanActivityKind> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
      Core_ConnectionScanActivityKind.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ConnectionScanActivityKind,
  ) {
    writer.value(value.rawValue)
  }
}
