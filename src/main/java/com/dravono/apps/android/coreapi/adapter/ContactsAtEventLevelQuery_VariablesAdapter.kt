/*
 * Writes ContactsAtEventLevelQuery's variables as JSON pairs. The after cursor is written only
 * when present, and count and eventId are always written.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import graphql.types.present
import com.dravono.apps.android.coreapi.ContactsAtEventLevelQuery

public object ContactsAtEventLevelQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ContactsAtEventLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // If after is Optional.Absent, no after key is written. If it is present but holds null, an
    // explicit JSON null is sent.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
