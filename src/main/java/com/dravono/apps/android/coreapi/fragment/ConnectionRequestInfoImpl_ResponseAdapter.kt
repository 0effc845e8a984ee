/*
 * Turns a response object's JSON into nested ConnectionRequestInfo values and back. The outer
 * adapter reads userInfo through the UserInfo adapter. UserInfo reads its pendingRequests list by
 * running the PendingRequest adapter on each element. PendingRequest reads __typename and then
 * passes the same reader to the ConnectRequest fragment adapter. The toJson methods walk the same
 * chain in the same order, so a change to one direction must also be made in the other.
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
internal object ConnectionRequestInfoImpl_ResponseAdapter {
    internal object PendingRequest : a_2<com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo.PendingRequest> {
        /**
         * Branch 0 in fromJson sets the one field listed here; add any new name and its branch
         * together.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
                com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo.PendingRequest {
            var __typename: String? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // go back to the start of the object to read the fragment's own fields
            reader.B()
            // Stored without a null check because PendingRequest declares connectRequest non-null.
            val connectRequest = ConnectRequestImpl_ResponseAdapter.ConnectRequest.fromJson(reader,
                    customScalarAdapters)
            if (__typename == null) {
                // missingField throws, so no PendingRequest is built without __typename, and the
                // fragment has already been read by the time this check fires.
                return missingField(reader, "__typename")
            }

            return com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo.PendingRequest(
                    __typename = __typename,
                    connectRequest = connectRequest
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo.PendingRequest,
        ) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)

            // Written straight after __typename with no key of its own, which mirrors the read
            // order in fromJson.
            ConnectRequestImpl_ResponseAdapter.ConnectRequest.toJson(writer, customScalarAdapters, value.connectRequest)
        }
    }


    internal object UserInfo : a_2<com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo.UserInfo> {
        public val RESPONSE_NAMES: List<String> = listOf("pendingRequests")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
                com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo.UserInfo {
            var pendingRequests: List<com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo.PendingRequest>? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // Each list element goes through the PendingRequest adapter above. The extra
                    // true passed to b_2.c here is not passed where userInfo is wrapped.
                    0 -> pendingRequests = b_2.a(b_2.c(PendingRequest, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing pendingRequests never becomes an empty list; the result of missingField is
            // returned instead.
            if (pendingRequests == null) {
                return missingField(reader, "pendingRequests")
            }

            // After the check the compiler treats pendingRequests as non-null, which UserInfo's
            // non-null list property requires.
            return com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo.UserInfo(
                    pendingRequests = pendingRequests
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo.UserInfo,
        ) {
            writer.c("pendingRequests")
            // Uses the same wrapper chain as fromJson, so what is written has the shape that is
            // read back.
            b_2.a(b_2.c(PendingRequest, true)).toJson(writer, customScalarAdapters, value.pendingRequests)
        }
    }


    internal object ConnectionRequestInfo : a_2<com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo> {
        public val RESPONSE_NAMES: List<String> = listOf("userInfo")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
                com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo {
            var userInfo: com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo.UserInfo? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // userInfo is wrapped with b_2.b rather than b_2.a as pendingRequests is, and
                    // the result goes into a nullable variable.
                    0 -> userInfo = b_2.b(b_2.c(UserInfo)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Unlike UserInfo there is no missingField check here: if userInfo never appears, the
            // object is built with userInfo set to null.
            return com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo(
                    userInfo = userInfo
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfo,
        ) {
            writer.c("userInfo")
            // The userInfo key is written even when the value is null; the null is handed to the
            // same wrapper chain used for reading.
            b_2.b(b_2.c(UserInfo)).toJson(writer, customScalarAdapters, value.userInfo)
        }
    }
}
