/*
 * Maps Core_MessageSuggestionType between the Kotlin type and its JSON string form, reading
 * through safeValueOf and writing rawValue; the object holds no state, so one instance serves
 * every call.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_MessageSuggestionType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

public object Core_MessageSuggestionType_ResponseAdapter : Adapter<Core_MessageSuggestionType> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_MessageSuggestionType = Core_MessageSuggestionType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_MessageSuggestionType,
  ) {
    writer.value(value.rawValue)
  }
}
