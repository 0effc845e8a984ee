/*
 * Reads and writes the response data of the device-unregister mutation, a single Boolean field
 * named unRegisterDeviceId, through the nested Data adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.UnregisterDeviceIdMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

public object UnregisterDeviceIdMutation_ResponseAdapter {
  public object Data : Adapter<UnregisterDeviceIdMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unRegisterDeviceId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnregisterDeviceIdMutation.Data {
      var _unRegisterDeviceId: Boolean? = null
      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next matching key, and any other
        // result ends the loop, so the order of keys in the JSON does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unRegisterDeviceId = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, _unRegisterDeviceId is still null and missingField raises an
      // error instead of building Data with a made-up value.
      return UnregisterDeviceIdMutation.Data(
        unRegisterDeviceId = _unRegisterDeviceId ?: missingField(reader, "unRegisterDeviceId"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnregisterDeviceIdMutation.Data,
    ): Unit {
      writer.name("unRegisterDeviceId")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.unRegisterDeviceId)
    }
  }
}
