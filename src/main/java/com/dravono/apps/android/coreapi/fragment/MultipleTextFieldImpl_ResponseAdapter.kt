/*
 * Converts MultipleTextField and its two nested types between JSON and objects. The outer adapter
 * reads a values list and a definition, handing each list element to Value and the definition
 * object to Definition. Those inner adapters read only __typename themselves, call reader.B(), and
 * pass the same reader to a fragment adapter. Definition goes to the MultipleTextFieldDefinition
 * adapter, which in turn hands off to the base definition adapter, and Value goes to the
 * TextFieldValue adapter. toJson mirrors this order, writing __typename and then letting the
 * fragment adapter append its fields to the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MultipleTextFieldImpl_ResponseAdapter {
    object MultipleTextField : a_2<com.dravono.apps.android.coreapi.fragment.MultipleTextField> {

        /**
         * A list position equals the when branch in fromJson: 0 reads values and 1 reads
         * definition.
         */
        val RESPONSE_NAMES: List<String> = listOf("values", "definition")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MultipleTextField {
            var values: List<com.dravono.apps.android.coreapi.fragment.MultipleTextField.Value>? = null
            var definition: com.dravono.apps.android.coreapi.fragment.MultipleTextField.Definition? = null

            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // toJson wraps Value in the same b_2 calls, so the list is read and written
                    // through one adapter shape.
                    0 -> values = b_2.a(b_2.c(Value, true))
                        .fromJson(reader, customScalarAdapters)

                    1 -> definition = b_2.c(Definition, true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Neither field is nullable, so a missing key falls through to missingField with its name.
            return com.dravono.apps.android.coreapi.fragment.MultipleTextField(
                values = values ?: missingField(reader, "values"),
                definition = definition ?: missingField(reader, "definition")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.MultipleTextField) {
            writer.c("values")
            b_2.a(b_2.c(Value, true))
                .toJson(writer, customScalarAdapters, value.values)
            writer.c("definition")
            b_2.c(Definition, true).toJson(writer, customScalarAdapters, value.definition)
        }
    }

    /**
     * Adapter for the definition object, which keeps __typename and the whole definition fragment
     * side by side.
     */
    object Definition : a_2<com.dravono.apps.android.coreapi.fragment.MultipleTextField.Definition> {

        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MultipleTextField.Definition {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break@loop
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.B()
            // The nested adapter runs its own key loop, its own reader.B() call and the base
            // adapter read on this same reader.
            val multipleTextFieldDefinition = MultipleTextFieldDefinitionImpl_ResponseAdapter.MultipleTextFieldDefinition.fromJson(reader, customScalarAdapters)

            return com.dravono.apps.android.coreapi.fragment.MultipleTextField.Definition(
                __typename = __typename ?: missingField(reader, "__typename"),
                multipleTextFieldDefinition = multipleTextFieldDefinition
            )
        }

        /**
         * __typename is written here, and MultipleTextFieldDefinition's toJson writes a __typename
         * key of its own, so the output object carries that key more than once.
         */
        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.MultipleTextField.Definition) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)

            MultipleTextFieldDefinitionImpl_ResponseAdapter.MultipleTextFieldDefinition.toJson(writer, customScalarAdapters, value.multipleTextFieldDefinition)
        }
    }

    object Value : a_2<com.dravono.apps.android.coreapi.fragment.MultipleTextField.Value> {

        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MultipleTextField.Value {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break@loop
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.B()
            // This read comes before the __typename check below, so an element without __typename
            // still goes through the whole TextFieldValue parse before missingField throws.
            val textFieldValue = TextFieldValueImpl_ResponseAdapter.TextFieldValue.fromJson(reader, customScalarAdapters)

            return com.dravono.apps.android.coreapi.fragment.MultipleTextField.Value(
                __typename = __typename ?: missingField(reader, "__typename"),
                textFieldValue = textFieldValue
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.MultipleTextField.Value) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)

            // No key is written for textFieldValue; its fields follow __typename inside the same
            // object, the shape that Value.fromJson reads back.
            TextFieldValueImpl_ResponseAdapter.TextFieldValue.toJson(writer, customScalarAdapters, value.textFieldValue)
        }
    }

}
