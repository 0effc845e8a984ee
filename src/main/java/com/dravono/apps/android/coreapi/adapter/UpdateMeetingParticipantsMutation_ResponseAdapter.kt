/*
 * Converts the participants-update mutation response between JSON and the
 * UpdateMeetingParticipantsMutation model, with one adapter object per level. Data reads
 * "response" and delegates to Response. Response reads "meeting" and "errors" and passes them to
 * Meeting and Error. Those two read "__typename" by name, call reader.B(), and then let the
 * MeetingImpl or PayloadErrorImpl fragment adapter read the remaining fields from the same reader.
 * toJson mirrors this order exactly: each key is written before its value, and the fragment fields
 * come after "__typename".
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.UpdateMeetingParticipantsMutation
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object UpdateMeetingParticipantsMutation_ResponseAdapter {
    object Data : a_2<UpdateMeetingParticipantsMutation.Data> {
        /**
         * The when below matches on indexes into this list, so "response" maps to branch 0. Any
         * other result stops the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("response")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): UpdateMeetingParticipantsMutation.Data {
            var _response: UpdateMeetingParticipantsMutation.Response? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // A repeated index 0 reassigns _response, so the value read last is the one
                    // kept.
                    0 -> _response = b_2.d(Response, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "response" never reaches Data as null. Its name goes to missingField instead,
            // which must produce a non-null value.
            return UpdateMeetingParticipantsMutation.Data(
                response = _response ?: missingField(reader, "response")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: UpdateMeetingParticipantsMutation.Data) {
            // "response" is written on every call, through the same Response wrapper that fromJson
            // reads with.
            writer.c("response")
            b_2.d(Response, false, 1, null).toJson(writer, customScalarAdapters, value.response)
        }
    }

    object Response : a_2<UpdateMeetingParticipantsMutation.Response> {
        /**
         * Branch 0 reads "meeting" and branch 1 reads "errors". The order of this list and the
         * when branches must stay matched.
         */
        val RESPONSE_NAMES: List<String> = listOf("meeting", "errors")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): UpdateMeetingParticipantsMutation.Response {
            var _meeting: UpdateMeetingParticipantsMutation.Meeting? = null
            var _errors: List<UpdateMeetingParticipantsMutation.Error>? = null
            loop@while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> _meeting = b_2.b(b_2.c(Meeting, true)).fromJson(reader, customScalarAdapters)
                    1 -> _errors = b_2.b(b_2.a(b_2.c(Error, true))).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are passed through as read. A missing "meeting" or "errors" leaves null,
            // and there is no missingField call for either.
            return UpdateMeetingParticipantsMutation.Response(
                meeting = _meeting,
                errors = _errors
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: UpdateMeetingParticipantsMutation.Response) {
            // Both keys are written unconditionally, "meeting" first and then "errors".
            writer.c("meeting")
            b_2.b(b_2.c(Meeting, true)).toJson(writer, customScalarAdapters, value.meeting)
            writer.c("errors")
            b_2.b(b_2.a(b_2.c(Error, true))).toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Meeting : a_2<UpdateMeetingParticipantsMutation.Meeting> {
        /**
         * Only "__typename" is read by name. The fragment adapter after the loop handles the
         * remaining fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): UpdateMeetingParticipantsMutation.Meeting {
            var __typename: String? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // reader.B() comes after the named-field loop and before the fragment adapter reads
            // from the same reader. Keep this order.
            reader.B()
            // No missingField fallback applies to the fragment. Only __typename below is checked
            // for null.
            val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

            return UpdateMeetingParticipantsMutation.Meeting(
                __typename = __typename ?: missingField(reader, "__typename"),
                meeting = meeting
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: UpdateMeetingParticipantsMutation.Meeting) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The MeetingImpl fields are written after "__typename", into the same output object.
            MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
        }
    }

    object Error : a_2<UpdateMeetingParticipantsMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        /**
         * Reads in two phases like Meeting: "__typename" by name, then reader.B(), then
         * PayloadErrorImpl on the same reader.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): UpdateMeetingParticipantsMutation.Error {
            var __typename: String? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.B()
            val payloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)

            return UpdateMeetingParticipantsMutation.Error(
                __typename = __typename ?: missingField(reader, "__typename"),
                payloadError = payloadError
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: UpdateMeetingParticipantsMutation.Error) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The PayloadError fragment's fields follow "__typename" in the same object.
            PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters, value.payloadError)
        }
    }
}
