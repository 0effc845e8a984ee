/*
 * Reads and writes the response data of NotificationCounterQuery, which is a single required
 * integer field named counter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

import com.dravono.apps.android.coreapi.NotificationCounterQuery

object NotificationCounterQuery_ResponseAdapter {
    object Data : Adapter<NotificationCounterQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("counter")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCounterQuery.Data {
            var counter: Int? = null

            // Only the counter key is stored; the loop ends once selectName finds no further
            // listed key in the object.
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> counter = IntAdapter.fromJson(reader, customScalarAdapters)

                else -> break
              }
            }

            // If the response has no counter, missingField throws, so Data never holds a null
            // count; a value of 0 is a real count and passes this check.
            if (counter == null) {
              missingField(reader, "counter")
            }

            return NotificationCounterQuery.Data(
              counter = counter
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationCounterQuery.Data) {
            // Writes only the field itself; the surrounding JSON object is opened and closed by
            // the caller.
            writer.name("counter")
            IntAdapter.toJson(writer, customScalarAdapters, value.counter)
        }
    }
}
