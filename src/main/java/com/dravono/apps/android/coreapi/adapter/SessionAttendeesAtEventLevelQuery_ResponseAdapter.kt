/*
 * Converts the event-level attendees query response between JSON and its model. Data holds a
 * required attendees object with nodes, pageInfo and totalCount. Each node and the page info is
 * filled by reading __typename, rewinding, and passing the same object to a fragment adapter. Each
 * fromJson reads names through selectName against its RESPONSE_NAMES until an index it does not
 * handle comes back, then checks the required fields. Each toJson writes the same names in list
 * order into an object the caller opened.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.SessionAttendeesAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

object SessionAttendeesAtEventLevelQuery_ResponseAdapter {
  object Data : Adapter<SessionAttendeesAtEventLevelQuery.Data> {
    /**
     * selectName returns positions in this list, and the when branches below match them by number.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "attendees",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SessionAttendeesAtEventLevelQuery.Data {
      var _attendees: SessionAttendeesAtEventLevelQuery.Attendees? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _attendees =
              Adapters.obj(Attendees, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the community-level Data, attendees is not nullable. If the response has no
      // attendees name, the loop ends with _attendees null and missingField is thrown.
      return SessionAttendeesAtEventLevelQuery.Data(
        attendees = _attendees ?: throw missingField(reader, "attendees")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionAttendeesAtEventLevelQuery.Data,
    ) {
      writer.name("attendees")
      Adapters.obj(Attendees, false).toJson(writer, customScalarAdapters, value.attendees)
    }
  }

  object Attendees : Adapter<SessionAttendeesAtEventLevelQuery.Attendees> {
    val RESPONSE_NAMES: List<String> = listOf(
        "nodes",
        "pageInfo",
        "totalCount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SessionAttendeesAtEventLevelQuery.Attendees {
      var _nodes: List<SessionAttendeesAtEventLevelQuery.Node>? = null
      var _pageInfo: SessionAttendeesAtEventLevelQuery.PageInfo? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through obj(Node, true). The true flag is used only for Node and
          // PageInfo, whose fromJson rewinds the reader.
          0 -> _nodes =
              Adapters.list(Adapters.obj(Node, true)).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo =
              Adapters.obj(PageInfo, true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, take a response with nodes and pageInfo but no totalCount. The loop ends with
      // _totalCount null, and this call throws missingField for totalCount, discarding the nodes
      // and pageInfo already read.
      return SessionAttendeesAtEventLevelQuery.Attendees(
        nodes = _nodes ?: throw missingField(reader, "nodes"),
        pageInfo = _pageInfo ?: throw missingField(reader, "pageInfo"),
        totalCount = _totalCount ?: throw missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionAttendeesAtEventLevelQuery.Attendees,
    ) {
      // Writes the names in the order of RESPONSE_NAMES, with the same wrappers fromJson uses.
      writer.name("nodes")
      Adapters.list(Adapters.obj(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      Adapters.obj(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Holds __typename directly and the attendee's person fields as the BasicEventPersonInfo
   * fragment model.
   */
  object Node : Adapter<SessionAttendeesAtEventLevelQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SessionAttendeesAtEventLevelQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // The __typename null check below runs only after this fragment read returns. A missing
      // __typename therefore fails after the object has been read twice.
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)

      return SessionAttendeesAtEventLevelQuery.Node(
          __typename = __typename ?: throw missingField(reader, "__typename"),
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionAttendeesAtEventLevelQuery.Node,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same object. Nothing
      // here opens or closes an object.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters,
          value.basicEventPersonInfo)
    }
  }

  /**
   * Follows the same read path as Node, with the rewound object going to the PageInfoBis fragment
   * adapter.
   */
  object PageInfo : Adapter<SessionAttendeesAtEventLevelQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SessionAttendeesAtEventLevelQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws here even though the fragment read has already succeeded.
      return SessionAttendeesAtEventLevelQuery.PageInfo(
          __typename = __typename ?: throw missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionAttendeesAtEventLevelQuery.PageInfo,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Completes the page info object with the fragment's fields after __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
