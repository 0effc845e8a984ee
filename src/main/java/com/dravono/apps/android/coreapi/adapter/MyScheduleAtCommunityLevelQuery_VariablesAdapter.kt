/*
 * Writes the two variables of MyScheduleAtCommunityLevelQuery as named JSON entries in a fixed
 * order: communityId as a string, then cursor through the cursor pagination input adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import api.obj
import com.dravono.apps.android.coreapi.MyScheduleAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import json.JsonWriter

object MyScheduleAtCommunityLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MyScheduleAtCommunityLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both entries are written every time, and no enclosing object is opened or closed here.
    writer.name("communityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
    writer.name("cursor")
    Core_CursorPaginationInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.cursor)
  }
}
