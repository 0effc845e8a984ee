/*
 * Converts the Document fragment to and from a flat JSON object with five fields. fromJson
 * collects the fields in any order into nullable locals, checks that the four required ones
 * arrived, and then builds the Document. toJson writes all five in a fixed order. Only description
 * may be null, and type goes through the enum's own response adapter.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_DocumentTypeEnum_ResponseAdapter

internal object DocumentImpl_ResponseAdapter {
    object Document : Adapter<com.dravono.apps.android.coreapi.fragment.Document> {
        /**
         * Each name's index is what selectName returns, and the when below depends on this exact
         * order.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "description", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.dravono.apps.android.coreapi.fragment.Document {
            var id: String? = null
            var name: String? = null
            var url: String? = null
            var description: String? = null
            var type: Core_DocumentTypeEnum? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Only description uses the nullable adapter, so a JSON null there is kept as
                    // null.
                    3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The enum adapter turns the JSON value into a Core_DocumentTypeEnum.
                    4 -> type = Core_DocumentTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Required fields are checked in declaration order and missingField throws, so with
            // both name and url absent the error names name, and the !! calls below run only when
            // all four are set.
            if (id == null) {
                missingField(reader, "id")
            }
            if (name == null) {
                missingField(reader, "name")
            }
            if (url == null) {
                missingField(reader, "url")
            }
            if (type == null) {
                missingField(reader, "type")
            }
            return com.dravono.apps.android.coreapi.fragment.Document(
                id=id!!,
                name=name!!,
                url=url!!,
                description=description,
                type=type!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.dravono.apps.android.coreapi.fragment.Document
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            // The description key is written in every output, as JSON null when the property is
            // null.
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("type")
            Core_DocumentTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }
}
