/*
 * Converts the JSON response of EventListQuery into its nested Kotlin model and back. Data holds
 * communities, communities holds a list of Node, and each Node holds Events with a nodes list and
 * a pageInfo. Each adapter reads only its own keys and hands every nested value to the adapter one
 * level down, with obj() adding the object braces and list() handling arrays. Node1 and PageInfo
 * read their object twice: first for __typename, then again after a rewind through a shared
 * fragment adapter. That second pass is why Events wraps them with obj(true), which buffers the
 * object so it can be rewound.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.EventListQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object EventListQuery_ResponseAdapter {
  object Data : Adapter<EventListQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns for it, so each when branch
     * below must match that position; adding a field needs both an entry here and a branch with
     * the same index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("communities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventListQuery.Data {
      var communities: EventListQuery.Communities? = null
      while (true) {
        // selectName yields the index of the next listed key, or -1 once the object has no more
        // names, and -1 ends the loop through the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> communities = Communities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws rather than returning, which is why the constructor below may pass
      // communities as non-null; a response without the key fails here instead of producing a
      // partial model.
      if (communities == null) {
        missingField(reader, "communities")
      }
      return EventListQuery.Data(
          communities = communities
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventListQuery.Data,
    ) {
      writer.name("communities")
      // obj() writes the braces of the nested object, so Communities.toJson only writes its own
      // name-value pairs.
      Communities.obj().toJson(writer, customScalarAdapters, value.communities)
    }
  }

  object Communities : Adapter<EventListQuery.Communities> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventListQuery.Communities {
      var nodes: List<EventListQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Node adapter to each element; an empty array
          // gives an empty list, which is not treated as missing.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return EventListQuery.Communities(
          nodes = nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventListQuery.Communities,
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<EventListQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventListQuery.Node {
      var events: EventListQuery.Events? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> events = Events.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (events == null) {
        missingField(reader, "events")
      }
      return EventListQuery.Node(
          events = events
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventListQuery.Node,
    ) {
      writer.name("events")
      Events.obj().toJson(writer, customScalarAdapters, value.events)
    }
  }

  object Events : Adapter<EventListQuery.Events> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventListQuery.Events {
      var nodes: List<EventListQuery.Node1>? = null
      var pageInfo: EventListQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object so that the rewind inside Node1.fromJson can
          // read it again from its first key.
          0 -> nodes = Node1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks run only after the loop, so nodes and pageInfo may arrive in either order; if
      // both are absent, nodes is the one reported.
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      return EventListQuery.Events(
          nodes = nodes,
          pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventListQuery.Events,
    ) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node1 : Adapter<EventListQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventListQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter walks the same object again from its start and picks out its own
      // fields, so __typename and the fragment data both come from one JSON object.
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing __typename still
      // lets the fragment adapter run before the error is raised.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return EventListQuery.Node1(
          __typename = __typename,
          eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventListQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name or braces are written for the fragment; its fields go into the same object right
      // after __typename, mirroring how fromJson read them.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
          value.eventBasicInfo)
    }
  }

  object PageInfo : Adapter<EventListQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventListQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This uses the same two-pass reading as Node1: PageInfoBis reads the rewound object, which
      // relies on the obj(true) wrapper used in Events.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return EventListQuery.PageInfo(
          __typename = __typename,
          pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventListQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
