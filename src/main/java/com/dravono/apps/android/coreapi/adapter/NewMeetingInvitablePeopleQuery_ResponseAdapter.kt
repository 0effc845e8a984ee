/*
 * Converts the JSON response of NewMeetingInvitablePeopleQuery to and from its Kotlin model, with
 * one nested adapter per level. Data holds the required event. Event holds a required _id and an
 * optional invitablePeople. InvitablePeople holds __typename plus the fields of the
 * MeetingInvitablePeopleConnection fragment. Reading walks down Data, then Event, then
 * InvitablePeople, and writing mirrors that order. Each nested object's braces come from the obj()
 * wrapper, not from these adapters.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnectionImpl_ResponseAdapter

object NewMeetingInvitablePeopleQuery_ResponseAdapter {
    object Data : Adapter<NewMeetingInvitablePeopleQuery.Data> {
        /**
         * selectName returns the index of a matching key in this list, so the when branches below
         * must keep the same order as the list.
         */
        val RESPONSE_NAMES: List<String> = listOf("event")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMeetingInvitablePeopleQuery.Data {
            var event: NewMeetingInvitablePeopleQuery.Event? = null

            // Loops until selectName no longer matches a listed key, which ends the object; only
            // listed keys reach a branch.
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> event = Event.obj().fromJson(reader, customScalarAdapters)

                else -> break
              }
            }

            // missingField throws, so a response without event fails here, and the constructor
            // below only ever gets a non-null value.
            if (event == null) {
              missingField(reader, "event")
            }

            return NewMeetingInvitablePeopleQuery.Data(
              event = event
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMeetingInvitablePeopleQuery.Data) {
            // Only the field is written here; the enclosing braces are opened and closed by
            // whoever calls this adapter.
            writer.name("event")
            Event.obj().toJson(writer, customScalarAdapters, value.event)
        }
    }

    object Event : Adapter<NewMeetingInvitablePeopleQuery.Event> {
        val RESPONSE_NAMES: List<String> = listOf("_id", "invitablePeople")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMeetingInvitablePeopleQuery.Event {
            var _id: String? = null
            var invitablePeople: NewMeetingInvitablePeopleQuery.InvitablePeople? = null

            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole invitablePeople object, which is what lets
                // InvitablePeople.fromJson rewind over it; a JSON null gives null through
                // nullable() with no error.
                1 -> invitablePeople = InvitablePeople.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
              }
            }

            // _id is required, but invitablePeople may stay null; for example, {"_id":"a"} yields
            // Event(_id = "a", invitablePeople = null).
            if (_id == null) {
              missingField(reader, "_id")
            }

            return NewMeetingInvitablePeopleQuery.Event(
              _id = _id,
              invitablePeople = invitablePeople
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMeetingInvitablePeopleQuery.Event) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)

            writer.name("invitablePeople")
            InvitablePeople.obj(true).nullable().toJson(writer, customScalarAdapters, value.invitablePeople)
        }
    }

    object InvitablePeople : Adapter<NewMeetingInvitablePeopleQuery.InvitablePeople> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMeetingInvitablePeopleQuery.InvitablePeople {
            var __typename: String? = null

            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
              }
            }

            // rewind to read the fragment's fields from the same object
            reader.rewind()
            // Because the fragment is parsed before the __typename check, a missing __typename is
            // reported only after the fragment's own fields have been read from the buffered
            // object.
            val meetingInvitablePeopleConnection = MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.fromJson(reader, customScalarAdapters)

            if (__typename == null) {
              missingField(reader, "__typename")
            }

            return NewMeetingInvitablePeopleQuery.InvitablePeople(
              __typename = __typename,

              meetingInvitablePeopleConnection = meetingInvitablePeopleConnection
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMeetingInvitablePeopleQuery.InvitablePeople) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the fragment's fields into the same JSON object right after __typename, so
            // the output is one flat object, as the response was, rather than a nested one.
            MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.toJson(writer, customScalarAdapters, value.meetingInvitablePeopleConnection)
        }
    }
}
