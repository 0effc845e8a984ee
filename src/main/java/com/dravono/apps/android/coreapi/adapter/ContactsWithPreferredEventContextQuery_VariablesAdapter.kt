/*
 * Writes the variables of ContactsWithPreferredEventContextQuery as JSON fields: after only when
 * Optional.Present, then count and preferredEventId on every call.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import graphql.types.present
import com.dravono.apps.android.coreapi.ContactsWithPreferredEventContextQuery

object ContactsWithPreferredEventContextQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ContactsWithPreferredEventContextQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Optional variables are only written when set.
    if (value.after is Optional.Present) {
      writer.name("after")
      // An Absent after leaves the key out entirely, while a Present holding null is written as
      // JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("preferredEventId")
    // preferredEventId goes through the non-null StringAdapter, so it has no null or absent form
    // here.
    StringAdapter.toJson(writer, customScalarAdapters, value.preferredEventId)
  }
}
