/*
 * Converts the JSON response of ConnectionRequestsQuery to and from its Kotlin models, with one
 * adapter object for each level of the tree. Data passes its two fields to ConnectionRequests and
 * UnseenCount, and ConnectionRequests passes them on to PageInfo and to Node for each list
 * element. Each fromJson gathers fields into nullable locals while the reader yields a listed
 * name, then builds the model and fails on any required field that never appeared. Node reads its
 * fragment after rewinding the object, which works because ConnectionRequests reaches it through
 * obj(true).
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.dravono.apps.android.coreapi.ConnectionRequestsQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionRequest
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestImpl_ResponseAdapter

public object ConnectionRequestsQuery_ResponseAdapter {
  public object Data : Adapter<ConnectionRequestsQuery.Data> {
    /**
     * The when branches match on indices into this list, so reordering it would send values into
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("connectionRequests", "unseenCount")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConnectionRequestsQuery.Data {
      var _connectionRequests: ConnectionRequestsQuery.ConnectionRequests? = null
      var _unseenCount: ConnectionRequestsQuery.UnseenCount? = null
      // Fields may arrive in any order, and the loop stops at the first selectName result that is
      // not a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _connectionRequests = ConnectionRequests.obj().fromJson(reader,
              customScalarAdapters)
          1 -> _unseenCount = UnseenCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that is still null because the JSON lacked it goes to missingField, so no
      // model is built with a hole in it.
      return ConnectionRequestsQuery.Data(
        connectionRequests = _connectionRequests ?: missingField(reader,
            "connectionRequests"),
        unseenCount = _unseenCount ?: missingField(reader, "unseenCount")
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConnectionRequestsQuery.Data
    ) {
      writer.name("connectionRequests")
      ConnectionRequests.obj().toJson(writer, customScalarAdapters, value.connectionRequests)
      writer.name("unseenCount")
      UnseenCount.obj().toJson(writer, customScalarAdapters, value.unseenCount)
    }
  }

  public object ConnectionRequests : Adapter<ConnectionRequestsQuery.ConnectionRequests> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount", "nodes")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConnectionRequestsQuery.ConnectionRequests {
      var _pageInfo: ConnectionRequestsQuery.PageInfo? = null
      // A boxed Int? lets an absent totalCount be told apart from a real 0.
      var _totalCount: Int? = null
      var _nodes: List<ConnectionRequestsQuery.Node>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each node object so that Node.fromJson can call reader.rewind() and
          // read it a second time, and list() applies this to every element.
          2 -> _nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ConnectionRequestsQuery.ConnectionRequests(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = _totalCount ?: missingField(reader, "totalCount"),
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConnectionRequestsQuery.ConnectionRequests
    ) {
      // Only name and value pairs are written here, because the obj() wrapper that callers use, as
      // Data does, supplies the enclosing object.
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object PageInfo : Adapter<ConnectionRequestsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor",
        "endCursor")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConnectionRequestsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      var _endCursor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The cursors are optional, so a missing or null startCursor or endCursor gives null instead
      // of a missingField failure. Both page flags stay required.
      return ConnectionRequestsQuery.PageInfo(
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        startCursor = _startCursor,
        endCursor = _endCursor
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConnectionRequestsQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  public object Node : Adapter<ConnectionRequestsQuery.Node> {
    /**
     * The first pass stores only __typename, and the fragment adapter picks up the remaining
     * fields after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConnectionRequestsQuery.Node {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException from checkNotNull rather than
      // through missingField, because the type check below needs it.
      val __typename = checkNotNull(_typename) { "__typename was not found" }

      var connectionRequest: ConnectionRequest? = null
      // The fragment applies only when __typename is Core_ConnectionRequestReceived, checked
      // against the false variables and deferred fragment ids in customScalarAdapters. For any
      // other type, connectionRequest stays null.
      if (possibleTypes("Core_ConnectionRequestReceived").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Read the object again from its start to parse the fragment fields
        reader.rewind()
        // The fragment adapter reads the whole rewound node, including fields the first pass did
        // not store.
        connectionRequest = ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.fromJson(reader, customScalarAdapters)
      }
      return ConnectionRequestsQuery.Node(__typename
          = __typename,
          connectionRequest = connectionRequest
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConnectionRequestsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Like fromJson, this writes the fragment fields into the same object only for a node that
      // matched the fragment type, so any other node writes just __typename.
      if (value.connectionRequest != null) {
        ConnectionRequestImpl_ResponseAdapter.ConnectionRequest.toJson(writer, customScalarAdapters, value.connectionRequest)
      }
    }
  }

  public object UnseenCount : Adapter<ConnectionRequestsQuery.UnseenCount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConnectionRequestsQuery.UnseenCount {
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The nested object gives only its totalCount, and if that is absent, missingField rejects
      // the whole response.
      return ConnectionRequestsQuery.UnseenCount(
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConnectionRequestsQuery.UnseenCount
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
