/*
 * Converts the participation-status mutation response, which nests two "meeting" levels. Data
 * holds Meeting, Meeting holds Meeting1, and Meeting1 carries the MeetingWithBasicAgendaConflict
 * fragment. Both "meeting" keys are required on read, and each falls back to missingField when
 * absent. Meeting1 reads "__typename" by name, calls reader.B(), and then gives the same reader to
 * the fragment adapter. Writing follows the same chain, key then value, down to the fragment
 * fields.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.UpdateMeetingParticipationStatusMutation
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object UpdateMeetingParticipationStatusMutation_ResponseAdapter {
    object Data : a_2<UpdateMeetingParticipationStatusMutation.Data> {
        /**
         * Index 0 of this list is the outer "meeting" key, and any other index ends the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("meeting")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): UpdateMeetingParticipationStatusMutation.Data {
            var _meeting: UpdateMeetingParticipationStatusMutation.Meeting? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // If index 0 repeats, the later read replaces _meeting.
                    0 -> _meeting = b_2.d(Meeting, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing top-level "meeting" is not kept as null. Its name goes to missingField, which
            // must produce a non-null value.
            return UpdateMeetingParticipationStatusMutation.Data(
                meeting = _meeting ?: missingField(reader, "meeting")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: UpdateMeetingParticipationStatusMutation.Data) {
            // The outer "meeting" key is written on every call, then its value through the same
            // wrapper used for reading.
            writer.c("meeting")
            b_2.d(Meeting, false, 1, null).toJson(writer, customScalarAdapters, value.meeting)
        }
    }

    object Meeting : a_2<UpdateMeetingParticipationStatusMutation.Meeting> {
        /**
         * This list also names "meeting", but it is matched inside the outer object, so here it is
         * the inner key.
         */
        val RESPONSE_NAMES: List<String> = listOf("meeting")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): UpdateMeetingParticipationStatusMutation.Meeting {
            var _meeting: UpdateMeetingParticipationStatusMutation.Meeting1? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // Meeting1 is read through b_2.c rather than the b_2.d wrapper used at the
                    // outer level. Each toJson uses the same wrapper as its fromJson.
                    0 -> _meeting = b_2.c(Meeting1, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The inner "meeting" is required as well. If it is absent, the name goes to missingField.
            return UpdateMeetingParticipationStatusMutation.Meeting(
                meeting = _meeting ?: missingField(reader, "meeting")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: UpdateMeetingParticipationStatusMutation.Meeting) {
            writer.c("meeting")
            // The inner key is written on every call, then its value through the same b_2.c
            // wrapper that fromJson uses.
            b_2.c(Meeting1, true).toJson(writer, customScalarAdapters, value.meeting)
        }
    }

    object Meeting1 : a_2<UpdateMeetingParticipationStatusMutation.Meeting1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): UpdateMeetingParticipationStatusMutation.Meeting1 {
            var __typename: String? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // reader.B() runs after the "__typename" loop and before the fragment adapter reads
            // the same reader. These steps must stay in this order.
            reader.B()
            val meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

            return UpdateMeetingParticipationStatusMutation.Meeting1(
                __typename = __typename ?: missingField(reader, "__typename"),
                meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: UpdateMeetingParticipationStatusMutation.Meeting1) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written after "__typename", into the same object.
            MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
        }
    }
}
