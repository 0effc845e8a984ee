/*
 * Reads and writes MultipleTextFieldDefinition JSON. fromJson fills three locals from branches 0
 * to 2 of a when over RESPONSE_NAMES positions and leaves the loop on any other result. After
 * reader.B(), the base definition adapter reads the same reader, and its result becomes the
 * embedded fragment. toJson writes the three keys in list order, then lets the base adapter add
 * its fields to the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MultipleTextFieldDefinitionImpl_ResponseAdapter {
    object MultipleTextFieldDefinition : a_2<com.dravono.apps.android.coreapi.fragment.MultipleTextFieldDefinition> {

        /**
         * A position here is the branch number in fromJson: 0 is __typename, 1 is maxCharacters
         * and 2 is maxChoices.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "maxCharacters", "maxChoices")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MultipleTextFieldDefinition {
            var __typename: String? = null
            var maxCharacters: Int? = null
            var maxChoices: Int? = null

            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    1 -> maxCharacters = b_2.k.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    2 -> maxChoices = b_2.k.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break@loop
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.B()
            val baseFieldDefinition = BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.fromJson(reader, customScalarAdapters)

            // The two limits stay null when absent; only a missing __typename reaches
            // missingField, which throws instead of returning.
            return com.dravono.apps.android.coreapi.fragment.MultipleTextFieldDefinition(
                __typename = __typename ?: missingField(reader, "__typename"),
                maxCharacters = maxCharacters,
                maxChoices = maxChoices,
                baseFieldDefinition = baseFieldDefinition
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.MultipleTextFieldDefinition) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.c("maxCharacters")
            b_2.k.toJson(writer, customScalarAdapters, value.maxCharacters)
            writer.c("maxChoices")
            b_2.k.toJson(writer, customScalarAdapters, value.maxChoices)

            // No key wraps the fragment, which matches fromJson reading it from the same object.
            BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.toJson(writer, customScalarAdapters, value.baseFieldDefinition)
        }
    }

}
