/*
 * Writes the variables of SessionListCursorAtCommunityLevelQuery as entries of a JSON object.
 * viewId is written every time, while search, filters, aggregationIds and timezone are written
 * only when their Optional is Present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.types.present
import com.dravono.apps.android.coreapi.SessionListCursorAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter

public object SessionListCursorAtCommunityLevelQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SessionListCursorAtCommunityLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // viewId is a plain String and is written without any check, so every variables object
    // contains it.
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.viewId)
    // Optional variables are only written when they were set
    if (value.search is Optional.Present) {
      writer.name("search")
      // present() unwraps the Optional, and the nullable adapter inside it lets
      // Optional.Present(null) write an explicit null, whereas Absent leaves the key out entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.search)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // Each filter goes through the input adapter in turn. A Present empty list writes [] and a
      // Present null writes null.
      Core_EventPlanningListViewFilterInput_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, `value`.filters)
    }
    if (value.aggregationIds is Optional.Present) {
      writer.name("aggregationIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, `value`.aggregationIds)
    }
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.timezone)
    }
  }
}
