/*
 * Maps Core_PlanningActivityKind to and from one JSON string: text that is read becomes the type
 * through safeValueOf, rawValue is written out, and the object keeps no state.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

object Core_PlanningActivityKind_ResponseAdapter : Adapter<Core_PlanningActivityKind> {
  /**
   * The !! makes a null from nextString() fail with NullPointerException.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_PlanningActivityKind = Core_PlanningActivityKind.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_PlanningActivityKind,
  ) {
    writer.value(value.rawValue)
  }
}
