/*
 * Reads and writes the JSON response of AcceptRequestMutation, with one nested adapter object for
 * each level of the result. Data.fromJson loops over the top-level keys, passing "request" to
 * Request and the "id" value to an adapter built on Id. Request and Id first store __typename,
 * then call reader.B() and pass the same reader to fragment adapters chosen by a test on that type
 * name; Id in turn passes matching objects to OnCore_RequestInterface. toJson follows the same
 * path, writing __typename and then each non-null fragment's fields into the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.AcceptRequestMutation
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object AcceptRequestMutation_ResponseAdapter {
  object Data : a_2<AcceptRequestMutation.Data> {
    /**
     * Index order matters here: the when below maps 0 to "request" and 1 to "id", so reordering
     * this list without changing the branches would store each value in the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("request", "id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AcceptRequestMutation.Data {
      var _request: AcceptRequestMutation.Request? = null
      var _id: List<AcceptRequestMutation.Id>? = null
      // The loop keeps consuming while reader.H2 returns 0 or 1 and leaves on any other value; if
      // a key comes up twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _request = b_2.c(Request, true).fromJson(reader, customScalarAdapters)
          1 -> _id = b_2.a(b_2.c(Id, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reports the missing field and does not return
      if (_request == null) {
        missingField(reader, "request")
      }
      // An empty id list is not null and passes this check; only an id that was never stored fails
      // here.
      if (_id == null) {
        missingField(reader, "id")
      }
      return AcceptRequestMutation.Data(
        request = _request,
        id = _id
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AcceptRequestMutation.Data,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, request before id.
      writer.c("request")
      b_2.c(Request, true).toJson(writer, customScalarAdapters, value.request)
      writer.c("id")
      b_2.a(b_2.c(Id, true)).toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Request : a_2<AcceptRequestMutation.Request> {
    /**
     * Only __typename has a branch, so the loop stores nothing else; the other fields of this
     * object reach the result only through the fragment adapters below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AcceptRequestMutation.Request {
      var __typename: String? = null
      var connectionRequest: ConnectionRequest? = null
      var meetingRequest: MeetingRequest? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the Data fields, a missing __typename throws IllegalStateException directly rather
      // than going through missingField, and it does so before any fragment is read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // each fragment is read from the start only when __typename matches its type
      if (n_2.c(n_2.f("Core_ConnectionRequestReceived"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        connectionRequest = ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader,
            customScalarAdapters)
      }
      // This test is independent of the one above, so when both calls return true both fragments
      // are filled; when neither does, both stay null and only __typename is kept.
      if (n_2.c(n_2.f("Core_MeetingRequestReceived"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        meetingRequest = MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader,
            customScalarAdapters)
      }
      return AcceptRequestMutation.Request(
        __typename = __typename,
        connectionRequest = connectionRequest,
        meetingRequest = meetingRequest
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AcceptRequestMutation.Request,
    ) {
      // No key is written for the fragments: each non-null fragment adapter adds its fields to
      // this same object after __typename, matching how fromJson read them from one object.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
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

  object Id : a_2<AcceptRequestMutation.Id> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AcceptRequestMutation.Id {
      var __typename: String? = null
      var onCore_RequestInterface: AcceptRequestMutation.OnCore_RequestInterface? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Four type names are passed here, against one per fragment in Request; when the call
      // returns false, onCore_RequestInterface stays null and the Id holds only __typename.
      if (n_2.c(n_2.f("Core_ConnectionRequestReceived" ,
          "Core_ConnectionRequestSent" , "Core_MeetingRequestReceived" ,
          "Core_MeetingRequestSent"), customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        onCore_RequestInterface = OnCore_RequestInterface.fromJson(reader, customScalarAdapters)
      }
      return AcceptRequestMutation.Id(
        __typename = __typename,
        onCore_RequestInterface = onCore_RequestInterface
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AcceptRequestMutation.Id,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // An Id whose onCore_RequestInterface is null is written as just its __typename.
      if (value.onCore_RequestInterface != null) {
        OnCore_RequestInterface.toJson(writer, customScalarAdapters,
            value.onCore_RequestInterface)
      }
    }
  }

  object OnCore_RequestInterface : a_2<AcceptRequestMutation.OnCore_RequestInterface> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AcceptRequestMutation.OnCore_RequestInterface {
      var _id: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws through missingField, so fromJson never returns an
      // OnCore_RequestInterface without one.
      if (_id == null) {
        missingField(reader, "id")
      }
      return AcceptRequestMutation.OnCore_RequestInterface(
        id = _id
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AcceptRequestMutation.OnCore_RequestInterface,
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
