/*
 * Reads and writes the ResetNotificationCounterMutation response, whose Data holds a single
 * required integer "counter".
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.ResetNotificationCounterMutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField

public object ResetNotificationCounterMutation_ResponseAdapter {
  /**
   * @see com.dravono.apps.android.coreapi.ResetNotificationCounterMutation.Data */
  public object Data : Adapter<ResetNotificationCounterMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("counter")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetNotificationCounterMutation.Data {
      // This is nullable only to detect absence. The check below tests for null, not for zero, so
      // {"counter": 0} gives counter = 0 while {} throws through missingField.
      var counter: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> counter = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetNotificationCounterMutation.Data(
          counter = counter ?: throw missingField(reader, "counter")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetNotificationCounterMutation.Data
    ) {
      writer.name("counter")
      // counter is a non-null Int, so it is always written as a JSON number.
      IntAdapter.toJson(writer, customScalarAdapters, value.counter)
    }
  }
}
