/*
 * Writes OwnedChannelQuery's two variables into request JSON, always id then userId, each through
 * StringAdapter.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.json.JsonWriter

import com.dravono.apps.android.chatapi.OwnedChannelQuery

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

object OwnedChannelQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: OwnedChannelQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      // Only names and values are written, so the caller must already have opened the enclosing
      // object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
