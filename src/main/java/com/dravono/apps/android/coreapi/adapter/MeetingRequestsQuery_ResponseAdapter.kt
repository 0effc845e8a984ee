/*
 * Converts the JSON of a meeting-requests response to MeetingRequestsQuery.Data and back. Data
 * reads two required objects, meetingRequests and unseenCount. MeetingRequests holds a PageInfo, a
 * totalCount and a list of Node, while UnseenCount holds only a count. Each fromJson collects
 * fields into nullable locals and then builds its result, sending any missing required field to
 * missingField. Node is the one polymorphic step: it reads __typename, and only when that type
 * matches does it rewind and parse the MeetingRequest fragment from the same object; otherwise the
 * node keeps a null fragment.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingRequest
import com.dravono.apps.android.coreapi.fragment.MeetingRequestImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import graphql.types.TypeConditions

object MeetingRequestsQuery_ResponseAdapter {
  object Data : Adapter<MeetingRequestsQuery.Data> {
    /**
     * Order matters because selectName's result is matched by position: 0 is meetingRequests and 1
     * is unseenCount.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "meetingRequests",
        "unseenCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.Data {
      var meetingRequests: MeetingRequestsQuery.MeetingRequests? = null
      var unseenCount: MeetingRequestsQuery.UnseenCount? = null
      // Fields may arrive in any order, and each matched name stores into its own local; a name
      // that appears twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> meetingRequests = Adapters.obj(MeetingRequests).fromJson(reader,
              customScalarAdapters)
          1 -> unseenCount = Adapters.obj(UnseenCount).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both objects are required, so a response carrying only unseenCount still fails at
      // missingField for meetingRequests.
      return MeetingRequestsQuery.Data(
        meetingRequests = meetingRequests ?: missingField(reader, "meetingRequests"),
        unseenCount = unseenCount ?: missingField(reader, "unseenCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.Data
    ) {
      writer.name("meetingRequests")
      Adapters.obj(MeetingRequests).toJson(writer, customScalarAdapters,
          value.meetingRequests)
      writer.name("unseenCount")
      Adapters.obj(UnseenCount).toJson(writer, customScalarAdapters,
          value.unseenCount)
    }
  }

  object MeetingRequests : Adapter<MeetingRequestsQuery.MeetingRequests> {
    val RESPONSE_NAMES: List<String> = listOf(
        "pageInfo",
        "totalCount",
        "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.MeetingRequests {
      var pageInfo: MeetingRequestsQuery.PageInfo? = null
      var totalCount: Int? = null
      var nodes: List<MeetingRequestsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = Adapters.obj(PageInfo).fromJson(reader,
              customScalarAdapters)
          1 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // Each element is parsed by Node, which calls rewind, so it is wrapped as obj(Node,
          // true), like Response in the details adapter.
          2 -> nodes = Adapters.list(Adapters.obj(Node, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // totalCount is the count reported in the JSON, not nodes.size, and this code never compares
      // the two.
      return MeetingRequestsQuery.MeetingRequests(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = totalCount ?: missingField(reader, "totalCount"),
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.MeetingRequests
    ) {
      writer.name("pageInfo")
      Adapters.obj(PageInfo).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Adapters.list(Adapters.obj(Node, true)).toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  object PageInfo : Adapter<MeetingRequestsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "hasNextPage",
        "hasPreviousPage",
        "startCursor",
        "endCursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.PageInfo {
      // hasNextPage and hasPreviousPage must both be present, so a page object holding only
      // cursors fails at missingField.
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      var endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A cursor left out of the object also stays null, so the result cannot tell an absent
          // cursor from one sent as null.
          2 -> startCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeetingRequestsQuery.PageInfo(
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        startCursor = startCursor,
        endCursor = endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      // The name is written even when the cursor is null, so toJson always emits all four keys.
      writer.name("startCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  object Node : Adapter<MeetingRequestsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var meetingRequest: MeetingRequest? = null
      // __typename must be known before the type check, so it is read in a first pass; if it is
      // missing, this throws IllegalStateException instead of going through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The fragment is only read for the matching concrete type
      if (TypeConditions.matches(TypeConditions.typeSet("Core_MeetingRequestReceived"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the first field of this node, so the fragment adapter reads the
        // whole object and not just what follows __typename.
        reader.rewind()
        meetingRequest = MeetingRequestImpl_ResponseAdapter.MeetingRequest.fromJson(reader,
            customScalarAdapters)
      }
      // After the null check, __typename is smart-cast to String. For any typename other than
      // Core_MeetingRequestReceived, meetingRequest stays null and the node carries only its type.
      return MeetingRequestsQuery.Node(
        __typename = __typename,
        meetingRequest = meetingRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.Node
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A node whose type did not match writes only __typename, as in fromJson; fragment fields
      // share the node's object rather than getting a name of their own.
      if(value.meetingRequest != null)
        MeetingRequestImpl_ResponseAdapter.MeetingRequest.toJson(writer, customScalarAdapters, value.meetingRequest!!)
    }
  }

  object UnseenCount : Adapter<MeetingRequestsQuery.UnseenCount> {
    val RESPONSE_NAMES: List<String> = listOf(
        "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.UnseenCount {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // UnseenCount is a separate object from MeetingRequests, so its totalCount is read and
          // required independently of the list's count.
          0 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeetingRequestsQuery.UnseenCount(
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.UnseenCount
    ) {
      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
