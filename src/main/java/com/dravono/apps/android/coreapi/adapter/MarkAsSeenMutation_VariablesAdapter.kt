/*
 * Writes the single variable ids as a JSON array of non-null strings, one element per entry in
 * order, so an empty list becomes an empty array.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.dravono.apps.android.coreapi.MarkAsSeenMutation

object MarkAsSeenMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MarkAsSeenMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
