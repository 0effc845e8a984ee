/*
 * Writes the variables of ContactsQuery as JSON fields: after only when it is Optional.Present,
 * then count on every call.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import graphql.types.present
import com.dravono.apps.android.coreapi.ContactsQuery

object ContactsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ContactsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Optional variables are only written when set.
    if (value.after is Optional.Present) {
      writer.name("after")
      // A Present holding null is still written, as a JSON null, while an Absent value leaves the
      // key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
