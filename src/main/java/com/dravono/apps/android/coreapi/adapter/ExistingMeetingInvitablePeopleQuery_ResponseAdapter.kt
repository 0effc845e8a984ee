/*
 * Converts the JSON response of the existing-meeting invitable-people query to and from nested
 * Kotlin objects, with one adapter per level: Data holds event, Event holds invitablePeople, and
 * InvitablePeople holds a __typename plus fragment data. Each fromJson loops over selectName
 * against its RESPONSE_NAMES and passes nested objects to the next adapter through obj().
 * InvitablePeople reads its object twice, so Event has to hand it over buffered with obj(true).
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.ExistingMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnectionImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ExistingMeetingInvitablePeopleQuery_ResponseAdapter {
  object Data : Adapter<ExistingMeetingInvitablePeopleQuery.Data> {
    /**
     * The index in this list is what selectName returns, so 0 below means "event"; adding a name
     * needs a matching when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExistingMeetingInvitablePeopleQuery.Data {
      var event: ExistingMeetingInvitablePeopleQuery.Event? = null
      // Reads names until selectName returns something other than a listed index; a key that never
      // appears leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event =
              com.dravono.apps.android.coreapi.adapter.ExistingMeetingInvitablePeopleQuery_ResponseAdapter.Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // event is required: if the key was absent, missingField raises an error instead of building
      // Data with a null event.
      if (event == null) {
        missingField(reader, "event")
      }
      return ExistingMeetingInvitablePeopleQuery.Data(
        event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExistingMeetingInvitablePeopleQuery.Data
    ) {
      writer.name("event")
      com.dravono.apps.android.coreapi.adapter.ExistingMeetingInvitablePeopleQuery_ResponseAdapter.Event.obj().toJson(writer,
          customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<ExistingMeetingInvitablePeopleQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("invitablePeople")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExistingMeetingInvitablePeopleQuery.Event {
      var invitablePeople: ExistingMeetingInvitablePeopleQuery.InvitablePeople? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so InvitablePeople can rewind and read it again;
          // nullable() turns a JSON null into a null invitablePeople, and an absent key also stays
          // null because there is no missingField check.
          0 -> invitablePeople = com.dravono.apps.android.coreapi.adapter.ExistingMeetingInvitablePeopleQuery_ResponseAdapter.InvitablePeople.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExistingMeetingInvitablePeopleQuery.Event(
        invitablePeople
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExistingMeetingInvitablePeopleQuery.Event
    ) {
      writer.name("invitablePeople")
      com.dravono.apps.android.coreapi.adapter.ExistingMeetingInvitablePeopleQuery_ResponseAdapter.InvitablePeople.obj(true).nullable().toJson(writer, customScalarAdapters, value.invitablePeople)
    }
  }

  object InvitablePeople : Adapter<ExistingMeetingInvitablePeopleQuery.InvitablePeople> {
    /**
     * Only __typename is read directly; all other fields of the object are left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExistingMeetingInvitablePeopleQuery.InvitablePeople {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again from the beginning of the same object, so it sees the
      // fields the loop above skipped.
      val meetingInvitablePeopleConnection =
          MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ExistingMeetingInvitablePeopleQuery.InvitablePeople(
        __typename,
        meetingInvitablePeopleConnection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExistingMeetingInvitablePeopleQuery.InvitablePeople
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after __typename, not as a nested
      // object, matching how fromJson reads both from one object.
      MeetingInvitablePeopleConnectionImpl_ResponseAdapter.MeetingInvitablePeopleConnection.toJson(writer,
          customScalarAdapters, value.meetingInvitablePeopleConnection)
    }
  }
}
