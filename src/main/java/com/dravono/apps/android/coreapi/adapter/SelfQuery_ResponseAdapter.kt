/*
 * Converts SelfQuery responses between JSON and model objects, with one nested adapter object per
 * response type. Data.fromJson reads authUser through AuthUser, which reads its emails list
 * through Email, and reads selfUser through SelfUser, which reads __typename and then hands the
 * same JSON object to the BaseSelfUserV2 fragment adapter. Each fromJson gathers fields into
 * nullable locals inside a loop, then passes any required field still null to missingField before
 * building the model. Each toJson writes the same fields in RESPONSE_NAMES order, using the same
 * adapter chains as fromJson.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SelfQuery
import com.dravono.apps.android.coreapi.fragment.BaseSelfUserV2
import com.dravono.apps.android.coreapi.fragment.BaseSelfUserV2Impl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SelfQuery_ResponseAdapter {

    /**
     * Adapter for the authUser object; all three of its fields are required.
     */
    object AuthUser : a_2<SelfQuery.AuthUser> {
        /**
         * A name's position in this list is the when branch that reads it (0 is "id", 1
         * "hasPassword", 2 "emails"), so the list and the branches must be edited together.
         */
        val RESPONSE_NAMES = listOf(
            "id", 
            "hasPassword", 
            "emails", 
        )

        override fun fromJson(
            reader: f_2, 
            customScalarAdapters: c0_2, 
            ): SelfQuery.AuthUser {
            var id: String? = null
            var hasPassword: Boolean? = null
            var emails: List<SelfQuery.Email>? = null

            // The loop accepts the fields in any order; each match fills its local, and any result
            // other than 0, 1 or 2 ends the loop, after which the missing-field checks run.
            loop@while (true) {
              when (reader.H2(RESPONSE_NAMES)) {
                0 -> id = b_2.a.fromJson(reader, customScalarAdapters)

                1 -> hasPassword = b_2.f.fromJson(reader, customScalarAdapters)

                // Built from the Email adapter below; toJson builds the same chain, and changing
                // one without the other makes reading and writing disagree.
                2 -> emails = b_2.a(b_2.d(Email, false, 1, null)).fromJson(reader, customScalarAdapters)

                else -> break@loop
              }
            }

            // Every field of AuthUser is required: each one still null after the loop is passed by
            // name to missingField before the object is built.
            if (id == null) {
              missingField(reader, "id")
            }

            if (hasPassword == null) {
              missingField(reader, "hasPassword")
            }

            if (emails == null) {
              missingField(reader, "emails")
            }

            return SelfQuery.AuthUser(
                id = id, 
                hasPassword = hasPassword, 
                emails = emails, 
            )
        }

        /**
         * Writes id, hasPassword and emails in RESPONSE_NAMES order, each with the same adapter
         * its fromJson branch uses.
         */
        override fun toJson(
            writer: g_2, 
            customScalarAdapters: c0_2,
            value: SelfQuery.AuthUser, 
            ) {
            writer.c("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)

            writer.c("hasPassword")
            b_2.f.toJson(writer, customScalarAdapters, value.hasPassword)

            writer.c("emails")
            b_2.a(b_2.d(Email, false, 1, null)).toJson(writer, customScalarAdapters, value.emails)
        }
    }

    /**
     * Root adapter for the query result: authUser is required, while selfUser is never checked and
     * stays null when the response lacks it.
     */
    object Data : a_2<SelfQuery.Data> {
        val RESPONSE_NAMES = listOf(
            "authUser", 
            "selfUser", 
        )

        override fun fromJson(
            reader: f_2, 
            customScalarAdapters: c0_2, 
            ): SelfQuery.Data {
            var authUser: SelfQuery.AuthUser? = null
            var selfUser: SelfQuery.SelfUser? = null

            loop@while (true) {
              when (reader.H2(RESPONSE_NAMES)) {
                0 -> authUser = b_2.d(AuthUser, false, 1, null).fromJson(reader, customScalarAdapters)

                // SelfUser is wrapped differently from AuthUser above, and toJson repeats the same
                // wrapping.
                1 -> selfUser = b_2.b(b_2.c(SelfUser, true)).fromJson(reader, customScalarAdapters)

                else -> break@loop
              }
            }

            // Apollo's missingField throws, so a response without authUser fails here rather than
            // yielding Data with a null authUser.
            if (authUser == null) {
              missingField(reader, "authUser")
            }

            return SelfQuery.Data(
                authUser = authUser, 
                selfUser = selfUser, 
            )
        }

        override fun toJson(
            writer: g_2, 
            customScalarAdapters: c0_2,
            value: SelfQuery.Data, 
            ) {
            writer.c("authUser")
            b_2.d(AuthUser, false, 1, null).toJson(writer, customScalarAdapters, value.authUser)

            writer.c("selfUser")
            b_2.b(b_2.c(SelfUser, true)).toJson(writer, customScalarAdapters, value.selfUser)
        }
    }

    /**
     * Adapter for each element of AuthUser.emails; address and isPrimary are both required.
     */
    object Email : a_2<SelfQuery.Email> {
        val RESPONSE_NAMES = listOf(
            "address", 
            "isPrimary", 
        )

        override fun fromJson(
            reader: f_2, 
            customScalarAdapters: c0_2, 
            ): SelfQuery.Email {
            var address: String? = null
            var isPrimary: Boolean? = null

            loop@while (true) {
              when (reader.H2(RESPONSE_NAMES)) {
                0 -> address = b_2.a.fromJson(reader, customScalarAdapters)

                1 -> isPrimary = b_2.f.fromJson(reader, customScalarAdapters)

                else -> break@loop
              }
            }

            if (address == null) {
              missingField(reader, "address")
            }

            if (isPrimary == null) {
              missingField(reader, "isPrimary")
            }

            return SelfQuery.Email(
                address = address, 
                isPrimary = isPrimary, 
            )
        }

        override fun toJson(
            writer: g_2, 
            customScalarAdapters: c0_2,
            value: SelfQuery.Email, 
            ) {
            writer.c("address")
            b_2.a.toJson(writer, customScalarAdapters, value.address)

            writer.c("isPrimary")
            b_2.f.toJson(writer, customScalarAdapters, value.isPrimary)
        }
    }

    /**
     * Adapter for selfUser, pairing its __typename with the fields the BaseSelfUserV2 fragment
     * adapter reads from the same JSON object.
     */
    object SelfUser : a_2<SelfQuery.SelfUser> {
        val RESPONSE_NAMES = listOf(
            "__typename", 
        )

        override fun fromJson(
            reader: f_2, 
            customScalarAdapters: c0_2, 
            ): SelfQuery.SelfUser {
            var __typename: String? = null

            loop@while (true) {
              when (reader.H2(RESPONSE_NAMES)) {
                // Only __typename is read here; any other result ends the loop and leaves the
                // remaining fields to the fragment pass.
                0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)

                else -> break@loop
              }
            }

            // Go back to the start of the object so the fragment adapter reads it whole
            reader.B()
            // This runs before the __typename check, so the fragment adapter has already parsed
            // the object when a missing __typename is reported.
            val baseSelfUserV2: BaseSelfUserV2 = BaseSelfUserV2Impl_ResponseAdapter.BaseSelfUserV2.fromJson(reader, customScalarAdapters)

            if (__typename == null) {
              missingField(reader, "__typename")
            }

            return SelfQuery.SelfUser(
                __typename = __typename, 
                baseSelfUserV2 = baseSelfUserV2, 
            )
        }

        override fun toJson(
            writer: g_2, 
            customScalarAdapters: c0_2,
            value: SelfQuery.SelfUser, 
            ) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields follow __typename in the same object, mirroring how fromJson
            // reads both from one object.
            BaseSelfUserV2Impl_ResponseAdapter.BaseSelfUserV2.toJson(writer, customScalarAdapters, value.baseSelfUserV2)
        }
    }
}
