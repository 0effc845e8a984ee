/*
 * Turns the create-meeting mutation's JSON response into CreateMeetingMutation.Data and back. Data
 * requires a response object. Response reads an optional meeting and an optional list of errors,
 * and either may be null. Meeting and Error each read __typename, rewind, and delegate the rest of
 * their object to the meeting and payload error fragment adapters. Serialization writes every key
 * in the same order, including ones whose value is null.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter

object CreateMeetingMutation_ResponseAdapter {
  object Data : Adapter<CreateMeetingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "response"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation.Data {
      var response: CreateMeetingMutation.Response? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering: Response.fromJson never rewinds, unlike Meeting and
          // Error, whose obj(true) wrappers below supply the buffer.
          0 -> response = Response.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response key is absent, missingField throws rather than returning Data.
      return CreateMeetingMutation.Data(
        response = response ?: missingField(reader, "response")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMeetingMutation.Data) {
      writer.name("response")
      Response.obj().toJson(writer, customScalarAdapters, value.response)
    }
  }

  object Response : Adapter<CreateMeetingMutation.Response> {
    val RESPONSE_NAMES: List<String> = listOf(
      "meeting",
      "errors"
    )

    /**
     * The loop accepts meeting and errors in either order, since selectName gives 0 or 1 by their
     * position in RESPONSE_NAMES; any other result ends reading.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation.Response {
      var meeting: CreateMeetingMutation.Meeting? = null
      var errors: List<CreateMeetingMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> meeting = Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Adapters compose inside out: each element is a buffered Error object, list() reads the
          // JSON array of them, and nullable() allows the whole array to be null. An empty array
          // gives an empty list, not null.
          1 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField here: both keys are optional, so a payload with neither gives a Response
      // whose meeting and errors are both null.
      return CreateMeetingMutation.Response(
        meeting = meeting,
        errors = errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMeetingMutation.Response) {
      writer.name("meeting")
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
      writer.name("errors")
      // Both keys are always written, so a null errors list comes out as JSON null rather than
      // being left out.
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Meeting : Adapter<CreateMeetingMutation.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation.Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // Reads the rewound object from its start, so the meeting fragment adapter gets __typename
      // and the meeting fields together.
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      return CreateMeetingMutation.Meeting(
        __typename = __typename ?: missingField(reader, "__typename"),
        meeting = meeting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMeetingMutation.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  object Error : Adapter<CreateMeetingMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // Each array element is rewound on its own, because obj(true) buffers one element at a time
      // for this adapter.
      val payloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)
      return CreateMeetingMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        payloadError = payloadError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMeetingMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Payload error fields follow __typename in the same element object.
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters, value.payloadError)
    }
  }
}
