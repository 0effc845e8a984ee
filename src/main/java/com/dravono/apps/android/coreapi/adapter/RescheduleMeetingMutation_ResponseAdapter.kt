/*
 * Maps the RescheduleMeetingMutation response between JSON and its model classes. Data requires a
 * "response" object, which Response reads as an optional meeting plus an optional list of errors.
 * Meeting and Error each read __typename, rewind the reader and let a fragment adapter parse the
 * same object again, so the fragment model is filled from that very JSON object. Writing mirrors
 * this: the typename goes first, and the fragment adapter then adds its fields to the same object
 * without a nested key.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.RescheduleMeetingMutation
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object RescheduleMeetingMutation_ResponseAdapter {
  /**
   * @see com.dravono.apps.android.coreapi.RescheduleMeetingMutation.Data */
  public object Data : Adapter<RescheduleMeetingMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("response")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RescheduleMeetingMutation.Data {
      var response: RescheduleMeetingMutation.Response? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole Response object is parsed before the presence check, so missingField fires
          // only when no "response" key appeared at all.
          0 -> response = Response.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RescheduleMeetingMutation.Data(
          response = response ?: throw missingField(reader, "response")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RescheduleMeetingMutation.Data
    ) {
      writer.name("response")
      Response.obj().toJson(writer, customScalarAdapters, value.response)
    }
  }

  /**
   * @see com.dravono.apps.android.coreapi.RescheduleMeetingMutation.Meeting */
  public object Meeting : Adapter<RescheduleMeetingMutation.Meeting> {
    /**
     * Only __typename is collected here; the remaining fields are left to the fragment adapter
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RescheduleMeetingMutation.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the start of this object so MeetingImpl_ResponseAdapter
      // can read it from the beginning. Response wraps Meeting in obj(true), which buffers the
      // object so it can be read twice.
      reader.rewind()
      val meeting: com.dravono.apps.android.coreapi.fragment.Meeting =
          MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has parsed, so a missing typename still
      // costs a full fragment parse before missingField throws.
      return RescheduleMeetingMutation.Meeting(
          __typename = __typename ?: throw missingField(reader, "__typename"),
          meeting = meeting
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RescheduleMeetingMutation.Meeting
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() precedes this call, so the fragment's fields are written into the same JSON
      // object right after __typename, mirroring how fromJson read them.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * @see com.dravono.apps.android.coreapi.RescheduleMeetingMutation.Error */
  public object Error : Adapter<RescheduleMeetingMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RescheduleMeetingMutation.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind-and-reparse step as in Meeting: PayloadErrorImpl_ResponseAdapter
      // reads the error object from its start, relying on the obj(true) buffering chosen in
      // Response.
      reader.rewind()
      val payloadError: PayloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader,
          customScalarAdapters)
      return RescheduleMeetingMutation.Error(
          __typename = __typename ?: throw missingField(reader, "__typename"),
          payloadError = payloadError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RescheduleMeetingMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters,
          value.payloadError)
    }
  }

  /**
   * Both fields are optional, so an absent or null "meeting" or "errors" becomes null. A response
   * can therefore carry a meeting, errors, both or neither.
   */
  public object Response : Adapter<RescheduleMeetingMutation.Response> {
    public val RESPONSE_NAMES: List<String> = listOf("meeting", "errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RescheduleMeetingMutation.Response {
      var meeting: RescheduleMeetingMutation.Meeting? = null
      var errors: List<RescheduleMeetingMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> meeting = Meeting.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // errors is read as a nullable array of buffered Error objects. An empty array stays an
          // empty list, which is distinct from null.
          1 -> errors =
              Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RescheduleMeetingMutation.Response(
          meeting = meeting,
          errors = errors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RescheduleMeetingMutation.Response
    ) {
      // Both keys are always written, with an explicit null when a value is missing, so a round
      // trip turns an absent key into a null one.
      writer.name("meeting")
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }
}
