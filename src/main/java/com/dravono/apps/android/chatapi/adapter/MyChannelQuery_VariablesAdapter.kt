/*
 * Writes the query's variables in fixed order: userIds as a string array, then limit and offset as
 * integers, each a field name followed by its value. An empty userIds list is written as an empty
 * array.
 */
package com.dravono.apps.android.chatapi.adapter

import json.JsonWriter2
import com.dravono.apps.android.chatapi.MyChannelQuery
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object MyChannelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter2,
    `value`: MyChannelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userIds")
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.userIds)

    writer.name("limit")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("offset")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
