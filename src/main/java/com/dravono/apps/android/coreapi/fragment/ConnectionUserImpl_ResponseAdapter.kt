/*
 * Reads and writes a ConnectionUser, whose JSON object carries __typename plus the fields of three
 * fragments. fromJson first reads __typename. It then calls reader.B() before each of the
 * PersonInterfaceFragment, Connection and PublicUser adapters, all on the same reader. toJson
 * writes __typename and then lets the three fragment adapters write in that same order.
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
internal object ConnectionUserImpl_ResponseAdapter {
    internal object ConnectionUser : a_2<com.dravono.apps.android.coreapi.fragment.ConnectionUser> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
                com.dravono.apps.android.coreapi.fragment.ConnectionUser {
            var __typename: String? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // Result 0 stores __typename; any other result ends the loop.
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // each fragment reads the object again from its start
            reader.B()
            val personInterfaceFragment = PersonInterfaceFragmentImpl_ResponseAdapter.PersonInterfaceFragment.fromJson(reader,
                    customScalarAdapters)
            // The call is repeated before each fragment adapter, not only the first, so any added
            // fragment needs its own call.
            reader.B()
            val connection = ConnectionImpl_ResponseAdapter.Connection.fromJson(reader,
                    customScalarAdapters)
            reader.B()
            val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader,
                    customScalarAdapters)
            // The check comes after all three fragments are read, so missingField throws only once
            // they have all run.
            if (__typename == null) {
                return missingField(reader, "__typename")
            }

            return com.dravono.apps.android.coreapi.fragment.ConnectionUser(
                    __typename = __typename,
                    personInterfaceFragment = personInterfaceFragment,
                    connection = connection,
                    publicUser = publicUser
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: com.dravono.apps.android.coreapi.fragment.ConnectionUser,
        ) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)

            // The three fragments are written one after another with no keys between them, in the
            // order fromJson reads them.
            PersonInterfaceFragmentImpl_ResponseAdapter.PersonInterfaceFragment.toJson(writer, customScalarAdapters, value.personInterfaceFragment)
            ConnectionImpl_ResponseAdapter.Connection.toJson(writer, customScalarAdapters, value.connection)
            PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
        }
    }
}
