/*
 * Writes the query variables into a JSON object the caller has opened. communityId is written as a
 * string, cursor only when it is set, and filter through its input adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.SessionAttendeesAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CommunityProfilesFilterInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import api.Optional

object SessionAttendeesAtCommunityLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SessionAttendeesAtCommunityLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("communityId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
    // The cursor is only written when a value was given.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      // Optional.Absent leaves the key out entirely. A Present holding null still writes the key,
      // with a null value through the nullable wrapper.
      Adapters.present(Adapters.nullable(Adapters.obj(Core_CursorPaginationInput_InputAdapter, false))).toJson(writer, customScalarAdapters, (value.cursor as Optional.Present))
    }
    // filter has no Optional or nullable wrapper, so it is always written.
    writer.name("filter")
    Adapters.obj(Core_CommunityProfilesFilterInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.filter)
  }
}
