/*
 * Reads and writes the data of the community-level visibility mutation, which is a single required
 * boolean, isVisible. fromJson scans the field names, keeps the matching value and fails through
 * missingField if that value never appeared.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.UpdateMyVisibilityAtCommunityLevelMutation

public object UpdateMyVisibilityAtCommunityLevelMutation_ResponseAdapter {
  public object Data : Adapter<UpdateMyVisibilityAtCommunityLevelMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("isVisible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateMyVisibilityAtCommunityLevelMutation.Data {
      var isVisible: Boolean? = null
      // Any selectName result other than 0 ends the loop, so if isVisible appears more than once,
      // its last value wins.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField does not return, so isVisible can be passed on below as a non-null Boolean.
      if (isVisible == null) {
        missingField(reader, "isVisible")
      }
      return UpdateMyVisibilityAtCommunityLevelMutation.Data(isVisible = isVisible)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateMyVisibilityAtCommunityLevelMutation.Data,
    ) {
      writer.name("isVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
    }
  }
}
