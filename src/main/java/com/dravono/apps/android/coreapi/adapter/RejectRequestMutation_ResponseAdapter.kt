/*
 * Maps the reject-request mutation response between JSON and RejectRequestMutation types. Data
 * reads a single requestDecline object and a list of request objects, each wrapped with obj(true)
 * so the nested adapter can rewind. RequestDecline and Request first read __typename. They then
 * rewind the buffered object and parse it again through the fragment adapters that type name
 * selects, and fragments that do not match stay null. toJson mirrors this: it writes __typename
 * followed by the fields of each non-null fragment, all into one object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.RejectRequestMutation
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import graphql.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import graphql.possibleTypes
import json.JsonReader
import json.JsonWriter

public object RejectRequestMutation_ResponseAdapter {
  public object Data : Adapter<RejectRequestMutation.Data> {
    /**
     * selectName returns the position in this list, so "requestDecline" gives 0 and "request"
     * gives 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("requestDecline", "request")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectRequestMutation.Data {
      var requestDecline: RejectRequestMutation.RequestDecline? = null
      var request: List<RejectRequestMutation.Request>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before RequestDecline reads it. Without that
          // buffering, the reader.rewind() inside RequestDecline.fromJson could not restart the
          // object.
          0 -> requestDecline = RequestDecline.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the buffered object adapter to each element, so
          // every element gets its own type check and rewind.
          1 -> request = Request.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required. missingField does not return, so a response lacking either one
      // fails here instead of building Data with nulls.
      if (requestDecline == null) {
        missingField(reader, "requestDecline")
      }
      if (request == null) {
        missingField(reader, "request")
      }
      return RejectRequestMutation.Data(
        requestDecline = requestDecline,
        request = request
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectRequestMutation.Data,
    ) {
      writer.name("requestDecline")
      RequestDecline.obj(true).toJson(writer, customScalarAdapters, value.requestDecline)
      writer.name("request")
      Request.obj(true).list().toJson(writer, customScalarAdapters, value.request)
    }
  }

  public object RequestDecline : Adapter<RejectRequestMutation.RequestDecline> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectRequestMutation.RequestDecline {
      var __typename: String? = null
      var onCoreRequestInterface: RejectRequestMutation.OnCore_RequestInterface? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // checkNotNull throws IllegalStateException with this message when the object had no
      // __typename, because the fragment choice below depends on it.
      val __typename_ : String = checkNotNull(__typename) { "__typename was not found" }
      // This is true only when __typename_ is one of the four listed request types. For example,
      // "Core_MeetingRequestSent" matches, while any other type name leaves onCoreRequestInterface
      // null.
      if (possibleTypes("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent",
          "Core_MeetingRequestReceived", "Core_MeetingRequestSent").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already read into the object, so the reader moves back to the
        // object's first name before OnCore_RequestInterface reads its own fields from that same
        // object.
        reader.rewind()
        onCoreRequestInterface = OnCore_RequestInterface.fromJson(reader,
            customScalarAdapters)
      }
      return RejectRequestMutation.RequestDecline(
          __typename = __typename_,
          onCore_RequestInterface = onCoreRequestInterface
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectRequestMutation.RequestDecline,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline fragment's id is written into the same object as __typename, not as a nested
      // object, which matches how fromJson read both from one object.
      if (value.onCore_RequestInterface != null) {
        OnCore_RequestInterface.toJson(writer, customScalarAdapters,
            value.onCore_RequestInterface)
      }
    }
  }

  public object OnCore_RequestInterface : Adapter<RejectRequestMutation.OnCore_RequestInterface> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectRequestMutation.OnCore_RequestInterface {
      var id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return RejectRequestMutation.OnCore_RequestInterface(
        id = id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectRequestMutation.OnCore_RequestInterface,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Request : Adapter<RejectRequestMutation.Request> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectRequestMutation.Request {
      var __typename: String? = null
      var connectionRequest: ConnectionRequest? = null
      var meetingRequest: MeetingRequest? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_ : String = checkNotNull(__typename) { "__typename was not found" }
      // Each fragment has its own type condition and its own rewind.
      // "Core_ConnectionRequestReceived" fills connectionRequest, "Core_MeetingRequestReceived"
      // fills meetingRequest, and a type such as "Core_ConnectionRequestSent" leaves both null.
      if (possibleTypes("Core_ConnectionRequestReceived").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        connectionRequest = ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("Core_MeetingRequestReceived").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // This branch rewinds on its own, so it reads from the object's first name whatever the
        // branch above did.
        reader.rewind()
        meetingRequest = MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader,
            customScalarAdapters)
      }
      return RejectRequestMutation.Request(
          __typename = __typename_,
          connectionRequest = connectionRequest,
          meetingRequest = meetingRequest
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectRequestMutation.Request,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null fragments are written, and their fields share this object with __typename. A
      // Request with both fragments null therefore serializes with __typename as its only field.
      if (value.connectionRequest != null) {
        ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer, customScalarAdapters,
            value.connectionRequest)
      }
      if (value.meetingRequest != null) {
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer, customScalarAdapters,
            value.meetingRequest)
      }
    }
  }
}
