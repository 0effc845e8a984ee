/*
 * Converts an EventsConnection between JSON and its model. The connection adapter reads nodes and
 * totalCount and gives each list item to the Node adapter. Node reads __typename, then calls
 * reader.B() and parses the same object with the EventBasicInfo adapter, so every node gets basic
 * info whatever its type. toJson repeats both steps in the same order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object EventsConnectionImpl_ResponseAdapter {

  public object EventsConnection : a_2<com.dravono.apps.android.coreapi.fragment.EventsConnection> {
    /**
     * In the when below, index 0 is nodes and index 1 is totalCount, so this list and the branches
     * must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventsConnection {
      var _nodes: List<com.dravono.apps.android.coreapi.fragment.EventsConnection.Node>? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Node is the adapter object defined below; toJson wraps it identically, so reading and
          // writing a list go through the same Node adapter.
          0 -> _nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)

          1 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A missing nodes or totalCount goes to missingField rather than defaulting.
      return com.dravono.apps.android.coreapi.fragment.EventsConnection(
        nodes = _nodes ?: missingField(reader, "nodes"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventsConnection
    ) {
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Node : a_2<com.dravono.apps.android.coreapi.fragment.EventsConnection.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventsConnection.Node {
      var _typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The fragment's fields are read again from the start of the object.
      reader.B()
      // This read is unconditional, unlike the type-checked views in the EventViewFragment
      // adapter. A missing __typename is only reported after this parse, when the Node is built.
      val _eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventsConnection.Node(
        __typename = _typename ?: missingField(reader, "__typename"),
        eventBasicInfo = _eventBasicInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventsConnection.Node
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.c call comes before this, so EventBasicInfo writes its fields into the same
      // writer right after __typename.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }
}
