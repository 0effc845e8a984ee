/*
 * Converts the device-registration mutation's JSON response to and from
 * RegisterDeviceIdMutation.Data, whose only field is the Boolean "registerDeviceId". fromJson
 * loops over names, keeps the value for index 0 and stops on any other result. toJson writes the
 * same single pair back.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.RegisterDeviceIdMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import json.JsonReader
import json.JsonWriter

public object RegisterDeviceIdMutation_ResponseAdapter {
  public object Data : Adapter<RegisterDeviceIdMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("registerDeviceId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegisterDeviceIdMutation.Data {
      var registerDeviceId: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registerDeviceId = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response object that never yielded registerDeviceId is rejected here. missingField does
      // not return, so the constructor below receives a non-null Boolean.
      if (registerDeviceId == null) {
        missingField(reader, "registerDeviceId")
      }
      return RegisterDeviceIdMutation.Data(
        registerDeviceId = registerDeviceId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterDeviceIdMutation.Data,
    ) {
      writer.name("registerDeviceId")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.registerDeviceId)
    }
  }
}
