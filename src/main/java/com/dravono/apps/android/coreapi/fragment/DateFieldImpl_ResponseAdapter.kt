/*
 * Converts the DateField fragment between JSON and its data classes, with one adapter object per
 * class. DateField reads and writes the two top-level fields and hands each nested object to Value
 * or Definition through obj(true), which buffers that object. Value and Definition each read
 * __typename, rewind the buffered object, and then let another fragment's adapter read its own
 * fields from the same object. On output they write __typename and let that adapter add its fields
 * to the same open object, so each nested object stays flat.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object DateFieldImpl_ResponseAdapter {
    object DateField : Adapter<com.dravono.apps.android.coreapi.fragment.DateField> {
        /**
         * The position of each name is what selectName returns, so 0 means "value" and 1 means
         * "definition" in the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("value", "definition")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.dravono.apps.android.coreapi.fragment.DateField {
            var value: com.dravono.apps.android.coreapi.fragment.DateField.Value? = null
            var definition: com.dravono.apps.android.coreapi.fragment.DateField.Definition? = null
            // Fields are taken in whatever order the JSON has them, and any result other than 0 or
            // 1 ends the loop, so a field that never appears stays null.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null here becomes a null property through nullable(); otherwise the
                    // nested object is buffered so Value can rewind it.
                    0 -> value =
                            Value.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Unlike value, definition has no nullable() wrapper, so only value may come
                    // back null.
                    1 -> definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // missingField throws, so the !! below is reached only when definition was read.
            if (definition == null) {
                missingField(reader, "definition")
            }
            return com.dravono.apps.android.coreapi.fragment.DateField(
                value=value,
                definition=definition!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.dravono.apps.android.coreapi.fragment.DateField
        ) {
            // Output order is fixed by these calls whatever order fromJson met the fields in, and
            // a null value is written as JSON null.
            writer.name("value")
            Value.obj(true).nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("definition")
            Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
        }
    }

    object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.DateField.Definition> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.dravono.apps.android.coreapi.fragment.DateField.Definition {
            var __typename: String? = null
            // Only __typename is listed, so the loop ends once it has been read or the object has
            // no more listed fields.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment's own fields.
            reader.rewind()

            // This runs before the __typename check below, so any error raised while reading the
            // fragment's fields surfaces first.
            val baseFieldDefinition = BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.fromJson(reader, customScalarAdapters)



            // missingField throws, so every returned Definition has a __typename.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return com.dravono.apps.android.coreapi.fragment.DateField.Definition(
                __typename=__typename!!,
            baseFieldDefinition=baseFieldDefinition
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.dravono.apps.android.coreapi.fragment.DateField.Definition
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name is written here because the fragment adapter writes its own fields into the
            // same open object, after __typename.
            BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.toJson(writer, customScalarAdapters, value.baseFieldDefinition)
        }
    }

    object Value : Adapter<com.dravono.apps.android.coreapi.fragment.DateField.Value> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.dravono.apps.android.coreapi.fragment.DateField.Value {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment's own fields.
            reader.rewind()

            // This follows the same rewind pattern as Definition, so one object such as
            // {__typename, id, date} yields both the type name and the DateFieldValue.
            val dateFieldValue = DateFieldValueImpl_ResponseAdapter.DateFieldValue.fromJson(reader, customScalarAdapters)



            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return com.dravono.apps.android.coreapi.fragment.DateField.Value(
                __typename=__typename!!,
            dateFieldValue=dateFieldValue
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.dravono.apps.android.coreapi.fragment.DateField.Value
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // This adds id and date after __typename in the same object, so the result is flat
            // rather than nested.
            DateFieldValueImpl_ResponseAdapter.DateFieldValue.toJson(writer, customScalarAdapters, value.dateFieldValue)
        }
    }
}
