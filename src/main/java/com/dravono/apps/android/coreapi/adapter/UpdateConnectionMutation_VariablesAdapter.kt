/*
 * Writes the connection-update variables: userId and note always, then rating only when its
 * optional value is present.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateConnectionMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import apollo.Optional
import com.apollographql.apollo.api.StringAdapter
import apollo.present

public object UpdateConnectionMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateConnectionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("note")
    StringAdapter.toJson(writer, customScalarAdapters, value.note)
    // The rating is only written when a value was given
    if (value.rating is Optional.Present) {
      writer.name("rating")
      // present() unwraps Optional.Present for the nullable Double adapter, so Present(4.5) writes
      // "rating": 4.5 and Present(null) writes an explicit null, while an absent rating leaves the
      // key out entirely.
      graphql.types.Adapters.NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.rating)
    }
  }
}
