/*
 * Writes the variables of LiveSessionsAtCommunityQuery as name and value pairs: viewId as a
 * string, then start, a ZonedDateTime written by whichever adapter customScalarAdapters holds for
 * the Core_DateTime scalar.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.LiveSessionsAtCommunityQuery
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

object LiveSessionsAtCommunityQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: LiveSessionsAtCommunityQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)

    writer.name("start")
    customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.start)
  }
}
