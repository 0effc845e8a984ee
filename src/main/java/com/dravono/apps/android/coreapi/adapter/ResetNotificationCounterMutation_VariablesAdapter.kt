/*
 * Writes the single "since" variable of ResetNotificationCounterMutation through whichever adapter
 * customScalarAdapters holds for the Core_DateTime scalar. The JSON form of the date therefore
 * comes from that registration rather than from this file.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.ResetNotificationCounterMutation
import com.dravono.apps.android.coreapi.type.Core_DateTime

import com.apollographql.apollo.api.CustomScalarAdapters

public object ResetNotificationCounterMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ResetNotificationCounterMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("since")
    customScalarAdapters.responseAdapterFor<Any>(Core_DateTime.type).toJson(writer,
        customScalarAdapters, value.since)
  }
}
