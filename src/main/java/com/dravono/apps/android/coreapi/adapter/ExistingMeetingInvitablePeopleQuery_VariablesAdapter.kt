/*
 * Writes the three query variables as JSON name/value pairs in a fixed order: meetingId and search
 * as strings, and cursor through the cursor-pagination input adapter wrapped with obj().
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.ExistingMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object ExistingMeetingInvitablePeopleQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ExistingMeetingInvitablePeopleQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("meetingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.meetingId)
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
    // cursor goes through obj() without nullable(), so a non-null value is expected here.
    writer.name("cursor")
    Core_CursorPaginationInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.cursor)
  }
}
