/*
 * Writes the single deviceId variable of the device-unregister mutation as a named string entry
 * into an object the caller has already opened on the writer.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.UnregisterDeviceIdMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

public object UnregisterDeviceIdMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UnregisterDeviceIdMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
