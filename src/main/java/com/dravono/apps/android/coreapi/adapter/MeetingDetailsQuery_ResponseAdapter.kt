/*
 * Converts the JSON of a meeting-details response to MeetingDetailsQuery.Data and back.
 * Data.fromJson reads the single "response" object through Response. Response first scans that
 * object for "__typename", then rewinds the reader and passes the same object to the
 * MeetingWithBasicAgendaConflict fragment adapter, so one JSON object supplies both the typename
 * and the fragment. toJson works the same way in reverse: the typename is written, then the
 * fragment adapter writes its fields into that same object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.MeetingDetailsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object MeetingDetailsQuery_ResponseAdapter {
  object Data : Adapter<MeetingDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "response"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingDetailsQuery.Data {
      var response: MeetingDetailsQuery.Response? = null
      // selectName gives the position of the matched name in RESPONSE_NAMES, so 0 here means
      // "response"; any other result breaks out of the loop and the collected value is checked.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Response calls rewind inside its fromJson. In these files, every adapter that calls
          // rewind is wrapped as obj(x, true), as Response is here; adapters that never rewind use
          // plain obj.
          0 -> response = Adapters.obj(Response, true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without "response" is reported through missingField rather than
      // yielding a null Data.
      return MeetingDetailsQuery.Data(
        response = response ?: missingField(reader, "response")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingDetailsQuery.Data
    ) {
      writer.name("response")
      Adapters.obj(Response, true).toJson(writer, customScalarAdapters,
          value.`response`)
    }
  }

  object Response : Adapter<MeetingDetailsQuery.Response> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingDetailsQuery.Response {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Parsed after the rewind, so the fragment adapter reads the object from its first field
      // rather than from where the __typename scan stopped.
      val meetingWithBasicAgendaConflict =
          MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      return MeetingDetailsQuery.Response(
        __typename = __typename ?: missingField(reader, "__typename"),
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingDetailsQuery.Response
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes no name of its own, so the fragment's fields go into the same object right after
      // __typename.
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }
}
