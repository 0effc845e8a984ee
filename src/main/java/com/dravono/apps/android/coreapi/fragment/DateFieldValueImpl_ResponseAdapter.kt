/*
 * Reads and writes DateFieldValue as a flat JSON object with "id" and "date". The date goes
 * through whichever adapter customScalarAdapters holds for the Core_DateTime scalar, so the
 * ZonedDateTime conversion is configured outside this adapter.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

internal object DateFieldValueImpl_ResponseAdapter {
    object DateFieldValue : Adapter<com.dravono.apps.android.coreapi.fragment.DateFieldValue> {
        val RESPONSE_NAMES: List<String> = listOf("id", "date")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.dravono.apps.android.coreapi.fragment.DateFieldValue {
            var id: String? = null
            var date: ZonedDateTime? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The scalar adapter is looked up on every date read and is not cached here.
                    1 -> date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both fields are required, and missingField throws for the first absent one with id
            // checked before date, so a response lacking both reports id.
            if (id == null) {
                missingField(reader, "id")
            }
            if (date == null) {
                missingField(reader, "date")
            }
            return com.dravono.apps.android.coreapi.fragment.DateFieldValue(
                id=id!!,
                date=date!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.dravono.apps.android.coreapi.fragment.DateFieldValue
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("date")
            // This uses the same registered Core_DateTime adapter as fromJson, so reading and
            // writing share one date format.
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.date)
        }
    }
}
