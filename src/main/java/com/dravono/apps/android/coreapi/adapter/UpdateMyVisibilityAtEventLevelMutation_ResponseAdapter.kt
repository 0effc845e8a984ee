/*
 * Parses and writes the data of the event-level visibility mutation, whose one field, isVisible,
 * is a required boolean. A response without that field stops parsing with an error rather than
 * producing a default.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.UpdateMyVisibilityAtEventLevelMutation

public object UpdateMyVisibilityAtEventLevelMutation_ResponseAdapter {
  public object Data : Adapter<UpdateMyVisibilityAtEventLevelMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("isVisible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateMyVisibilityAtEventLevelMutation.Data {
      var isVisible: Boolean? = null
      // Reading continues while selectName reports index 0, and any other result exits the loop.
      // If isVisible is repeated, its last value is kept.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Because missingField never returns, this check also makes isVisible non-null for the
      // constructor call.
      if (isVisible == null) {
        missingField(reader, "isVisible")
      }
      return UpdateMyVisibilityAtEventLevelMutation.Data(isVisible = isVisible)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateMyVisibilityAtEventLevelMutation.Data,
    ) {
      writer.name("isVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
    }
  }
}
