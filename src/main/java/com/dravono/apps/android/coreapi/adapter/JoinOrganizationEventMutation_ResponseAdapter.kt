/*
 * Converts the JSON response of the join-event mutation to and from its model. Data requires a
 * "payload" key, and Payload reads an optional event and an optional error list. Event and Error
 * each read their __typename in a first pass over their object and rewind the reader. A fragment
 * adapter (EventBasicInfo or PayloadError) then reads the same object for its own fields. Their
 * toJson methods mirror this by writing __typename and then the fragment's fields into one object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.JoinOrganizationEventMutation
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

public object JoinOrganizationEventMutation_ResponseAdapter {
  public object Data : Adapter<JoinOrganizationEventMutation.Data> {
    /**
     * selectName returns an index into this list, and index 0 selects the payload branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("payload")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        JoinOrganizationEventMutation.Data {
      var _payload: JoinOrganizationEventMutation.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payload = Adapters.obj(JoinOrganizationEventMutation_ResponseAdapter.Payload, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val payload = _payload
      // A missing "payload" key makes missingField throw, so a Data is never built with a null
      // payload.
      if (payload == null) {
        missingField(reader, "payload")
      }
      return JoinOrganizationEventMutation.Data(
        payload = payload
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JoinOrganizationEventMutation.Data,
    ) {
      writer.name("payload")
      Adapters.obj(JoinOrganizationEventMutation_ResponseAdapter.Payload, false).toJson(writer,
          customScalarAdapters, value.payload)
    }
  }

  public object Payload : Adapter<JoinOrganizationEventMutation.Payload> {
    /**
     * Index 0 is "event" and index 1 is "errors", so swapping these entries would swap the
     * branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("event", "errors")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        JoinOrganizationEventMutation.Payload {
      var _event: JoinOrganizationEventMutation.Event? = null
      var _errors: List<JoinOrganizationEventMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null event. A present object goes to Event, whose fromJson rewinds
          // the reader.
          0 -> _event = Adapters.nullable(Adapters.obj(JoinOrganizationEventMutation_ResponseAdapter.Event,
              true)).fromJson(reader, customScalarAdapters)
          1 -> _errors =
              Adapters.nullable(Adapters.list(Adapters.obj(JoinOrganizationEventMutation_ResponseAdapter.Error,
              true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No presence check follows, so a payload can be built with event, errors, both or neither
      // set to null.
      return JoinOrganizationEventMutation.Payload(
        event = _event,
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JoinOrganizationEventMutation.Payload,
    ) {
      writer.name("event")
      Adapters.nullable(Adapters.obj(JoinOrganizationEventMutation_ResponseAdapter.Event,
          true)).toJson(writer, customScalarAdapters, value.event)

      writer.name("errors")
      Adapters.nullable(Adapters.list(Adapters.obj(JoinOrganizationEventMutation_ResponseAdapter.Error,
          true))).toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<JoinOrganizationEventMutation.Error> {
    /**
     * The loop reads only __typename, and the rest of each error object is left for the
     * PayloadError fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        JoinOrganizationEventMutation.Error {
      var __typename: String? = null
      var payloadError: com.dravono.apps.android.coreapi.fragment.PayloadError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Because of the rewind, this read starts at the first key of the error object and not where
      // the loop above stopped.
      payloadError =
          com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)

      val __typename_ = __typename
      if (__typename_ == null) {
        // Only __typename is required here, and payloadError is kept exactly as the fragment
        // adapter returned it.
        missingField(reader, "__typename")
      }
      return JoinOrganizationEventMutation.Error(
        __typename = __typename_,
        payloadError = payloadError
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JoinOrganizationEventMutation.Error,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename in the same object, which is the flat shape that
      // fromJson reads back.
      com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer,
          customScalarAdapters, value.payloadError)
    }
  }

  public object Event : Adapter<JoinOrganizationEventMutation.Event> {
    /**
     * This uses the same single-key list as Error, so every other event key goes to the
     * EventBasicInfo fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        JoinOrganizationEventMutation.Event {
      var __typename: String? = null
      var eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Moving this read before the rewind would start EventBasicInfo after the keys the loop
      // already consumed and not at the object's first key.
      eventBasicInfo =
          com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)

      val __typename_ = __typename
      if (__typename_ == null) {
        // An event without __typename fails here even when the fragment read succeeded.
        missingField(reader, "__typename")
      }
      return JoinOrganizationEventMutation.Event(
        __typename = __typename_,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JoinOrganizationEventMutation.Event,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the EventBasicInfo fields after __typename, inside the same event object.
      com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer,
          customScalarAdapters, value.eventBasicInfo)
    }
  }
}
