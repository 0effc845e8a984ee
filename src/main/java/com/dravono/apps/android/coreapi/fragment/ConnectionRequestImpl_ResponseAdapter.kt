/*
 * Converts a response object's JSON to a ConnectionRequest and back. fromJson reads __typename
 * first, then passes the same reader to the BaseRequest adapter for the fragment's fields. toJson
 * writes __typename and then lets the BaseRequest adapter write, so both methods follow the same
 * order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PackageDirectoryMismatch",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UNREACHABLE_CODE", "RemoveRedundantQualifierName")
internal object ConnectionRequestImpl_ResponseAdapter {
    internal object ConnectionRequest : a_2<com.dravono.apps.android.coreapi.fragment.ConnectionRequest> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
                com.dravono.apps.android.coreapi.fragment.ConnectionRequest {
            var __typename: String? = null
            while (true) {
                // Only result 0 stores a value, here __typename; every other result leaves the
                // loop.
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // go back to the start of the object to read the fragment's own fields
            reader.B()
            val baseRequest = BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader,
                    customScalarAdapters)
            // The check comes only after the fragment has been read, so the BaseRequest adapter
            // runs even when __typename is absent; missingField then throws instead of returning a
            // value.
            if (__typename == null) {
                return missingField(reader, "__typename")
            }

            return com.dravono.apps.android.coreapi.fragment.ConnectionRequest(
                    __typename = __typename,
                    baseRequest = baseRequest
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: com.dravono.apps.android.coreapi.fragment.ConnectionRequest,
        ) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)

            // No field name is written before this call, so the base request's output is not
            // placed under a key of its own.
            BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(writer, customScalarAdapters, value.baseRequest)
        }
    }
}
