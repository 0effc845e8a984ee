/*
 * Converts Core_ConnectionRequestActivityKind to and from a bare JSON string: the string read is
 * passed to safeValueOf, and rawValue is written back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

public object Core_ConnectionRequestActivityKind_ResponseAdapter :
    Adapter<Core_ConnectionRequestActivityKind> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
      Core_ConnectionRequestActivityKind.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ConnectionRequestActivityKind,
  ) {
    writer.value(value.rawValue)
  }
}
