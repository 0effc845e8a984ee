/*
 * Converts the JoinRoundtableMutation response between JSON and its Kotlin model, with one adapter
 * object per nested type. Data reads response, and Response reads didJoin, roomData and entity.
 * RoomData and Entity each read __typename, then pass the same reader to a fragment adapter when
 * the typename check accepts it. Every fromJson loops until reader.H2 returns a value with no
 * case, then builds the model from the collected locals. Every toJson writes keys in the order
 * fromJson reads them, so a field added on one side needs a matching change on the other.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.JoinRoundtableMutation
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object JoinRoundtableMutation_ResponseAdapter {
    /**
     * @see [com.dravono.apps.android.coreapi.JoinRoundtableMutation.Data]
     */
    object Data : a_2<JoinRoundtableMutation.Data> {
        /**
         * Holds one name, so the when below has only case 0, and any other result of reader.H2
         * ends the loop.
         */
        val RESPONSE_NAMES = listOf("response")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: c0_2,
        ): JoinRoundtableMutation.Data {
            // Starts null and only gets a value once the loop reaches case 0, so an object without
            // that key falls through to the missingField call below.
            var _response: JoinRoundtableMutation.Response? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> _response =
                        b_2.c(Response).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "response" is passed to missingField with its field name instead of staying
            // null.
            return JoinRoundtableMutation.Data(
                response = _response ?: missingField(reader, "response")
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: JoinRoundtableMutation.Data,
        ) {
            // The key is written before the value, and the value goes through the same
            // b_2.c(Response) chain that fromJson reads with.
            writer.c("response")
            b_2.c(Response).toJson(writer, customScalarAdapters, value.response)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.JoinRoundtableMutation.Response]
     */
    object Response : a_2<JoinRoundtableMutation.Response> {
        /**
         * Position in this list matches the case numbers in fromJson: didJoin is 0, roomData 1,
         * entity 2. Reordering the list without the cases would put values into the wrong locals.
         */
        val RESPONSE_NAMES = listOf("didJoin", "roomData", "entity")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: c0_2,
        ): JoinRoundtableMutation.Response {
            // Only didJoin is required below; roomData and entity may stay null and reach the
            // model as null.
            var _didJoin: Boolean? = null
            var _roomData: JoinRoundtableMutation.RoomData? = null
            var _entity: JoinRoundtableMutation.Entity? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> _didJoin = b_2.f.fromJson(reader, customScalarAdapters)
                    // roomData and entity both use the b_2.b(b_2.c(..., true)) chain, unlike the
                    // plain b_2.c used for response in Data. toJson repeats the exact chain for
                    // each field.
                    1 -> _roomData = b_2.b(b_2.c(RoomData, true)).fromJson(reader, customScalarAdapters)
                    2 -> _entity = b_2.b(b_2.c(Entity, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return JoinRoundtableMutation.Response(
                didJoin = _didJoin ?: missingField(reader, "didJoin"),
                roomData = _roomData,
                entity = _entity
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: JoinRoundtableMutation.Response,
        ) {
            // All three keys are written every time, even when value.roomData or value.entity is
            // null; each value goes through the same chain fromJson uses.
            writer.c("didJoin")
            b_2.f.toJson(writer, customScalarAdapters, value.didJoin)
            writer.c("roomData")
            b_2.b(b_2.c(RoomData, true)).toJson(writer, customScalarAdapters, value.roomData)
            writer.c("entity")
            b_2.b(b_2.c(Entity, true)).toJson(writer, customScalarAdapters, value.entity)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.JoinRoundtableMutation.RoomData]
     */
    object RoomData : a_2<JoinRoundtableMutation.RoomData> {
        /**
         * Only __typename is listed; apiKey, sessionId and token are matched by the list of
         * OnCore_VonageRoundtableRoomData when that adapter reads from the same reader.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: c0_2,
        ): JoinRoundtableMutation.RoomData {
            var __typename: String? = null
            // Stays null unless the typename check below accepts the value, in which case it is
            // filled from the same reader.
            var onCore_VonageRoundtableRoomData: JoinRoundtableMutation.OnCore_VonageRoundtableRoomData? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException here, unlike didJoin, which goes
            // to missingField.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Reads the inline fragment only when the typename matches its possible types
            if (n_2.c(n_2.f("Core_VonageRoundtableRoomData"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // reader.B() runs just before the fragment adapter starts its own H2 loop over the
                // same reader, which the __typename loop above has already gone through.
                reader.B()
                onCore_VonageRoundtableRoomData = OnCore_VonageRoundtableRoomData.fromJson(reader, customScalarAdapters)
            }
            // Example: when the typename check rejects the value, RoomData carries only __typename
            // and a null onCore_VonageRoundtableRoomData; when it accepts, both are set.
            return JoinRoundtableMutation.RoomData(
                __typename = __typename,
                onCore_VonageRoundtableRoomData = onCore_VonageRoundtableRoomData
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: JoinRoundtableMutation.RoomData,
        ) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's keys are written straight into this object after __typename, with no
            // key of their own, which matches how fromJson reads them from the same level. A null
            // fragment writes nothing more.
            if (value.onCore_VonageRoundtableRoomData != null) {
                OnCore_VonageRoundtableRoomData.toJson(writer, customScalarAdapters, value.onCore_VonageRoundtableRoomData)
            }
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.JoinRoundtableMutation.OnCore_VonageRoundtableRoomData]
     */
    object OnCore_VonageRoundtableRoomData : a_2<JoinRoundtableMutation.OnCore_VonageRoundtableRoomData> {
        /**
         * All three are read with b_2.a and are required; cases 0, 1 and 2 in fromJson follow this
         * order.
         */
        val RESPONSE_NAMES = listOf("apiKey", "sessionId", "token")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: c0_2,
        ): JoinRoundtableMutation.OnCore_VonageRoundtableRoomData {
            var _apiKey: String? = null
            var _sessionId: String? = null
            var _token: String? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> _apiKey = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> _sessionId = b_2.a.fromJson(reader, customScalarAdapters)
                    2 -> _token = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // apiKey, sessionId and token are all required. Any of them that is absent is passed
            // to missingField with its name.
            return JoinRoundtableMutation.OnCore_VonageRoundtableRoomData(
                apiKey = _apiKey ?: missingField(reader, "apiKey"),
                sessionId = _sessionId ?: missingField(reader, "sessionId"),
                token = _token ?: missingField(reader, "token")
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: JoinRoundtableMutation.OnCore_VonageRoundtableRoomData,
        ) {
            // Written in the same order as RESPONSE_NAMES, each with b_2.a as in fromJson.
            writer.c("apiKey")
            b_2.a.toJson(writer, customScalarAdapters, value.apiKey)
            writer.c("sessionId")
            b_2.a.toJson(writer, customScalarAdapters, value.sessionId)
            writer.c("token")
            b_2.a.toJson(writer, customScalarAdapters, value.token)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.JoinRoundtableMutation.Entity]
     */
    object Entity : a_2<JoinRoundtableMutation.Entity> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: c0_2,
        ): JoinRoundtableMutation.Entity {
            var __typename: String? = null
            // Stays null unless the Core_Meeting typename check passes. The fragment is then
            // parsed by the shared MeetingWithBasicAgendaConflictImpl_ResponseAdapter rather than
            // by a nested object here.
            var meetingWithBasicAgendaConflict: MeetingWithBasicAgendaConflict? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in RoomData, a missing __typename throws instead of going to missingField.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Reads the fragment only when the typename matches its possible types
            if (n_2.c(n_2.f("Core_Meeting"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Same sequence as in RoomData: reader.B() first, then the fragment adapter reads
                // the rest of this object.
                reader.B()
                meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
            }
            return JoinRoundtableMutation.Entity(
                __typename = __typename,
                meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: c0_2,
            value: JoinRoundtableMutation.Entity,
        ) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Mirrors RoomData.toJson: fragment keys go flat after __typename, and only when the
            // fragment is present.
            if (value.meetingWithBasicAgendaConflict != null) {
                MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
            }
        }
    }
}
