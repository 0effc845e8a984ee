/*
 * Converts the JSON response of the event-level linked-sessions query into its Kotlin model and
 * back. Data requires a sessions object, which Sessions splits into a nodes array, a pageInfo
 * object and a totalCount. Node and PageInfo each take __typename in a first pass, rewind, and
 * hand the same object to a fragment adapter, SessionBasicInfoWithEvent or PageInfoBis, so
 * Sessions wraps both in buffered obj(true) adapters. A required field that never appears makes
 * the adapter throw through missingField once its loop ends.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.SessionLinkedSessionsAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter

public object SessionLinkedSessionsAtEventLevelQuery_ResponseAdapter {
  public object Node : Adapter<SessionLinkedSessionsAtEventLevelQuery.Node> {
    /**
     * Listing only __typename means the fragment's fields are left for the second pass after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionLinkedSessionsAtEventLevelQuery.Node {
      var __typename: String? = null
      while(true) {
        // The loop runs while selectName returns 0 and stops on any other value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val sessionBasicInfoWithEvent: SessionBasicInfoWithEvent =
          SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)
      // The fragment has already parsed the object by now, so a missing __typename fails only
      // after that work is done.
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }
      return SessionLinkedSessionsAtEventLevelQuery.Node(__typename, sessionBasicInfoWithEvent)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionLinkedSessionsAtEventLevelQuery.Node,
    ) {
      // The surrounding object is opened by the obj wrapper in Sessions, so this only adds
      // __typename and then lets the fragment adapter write into the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.sessionBasicInfoWithEvent)
    }
  }

  public object PageInfo : Adapter<SessionLinkedSessionsAtEventLevelQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionLinkedSessionsAtEventLevelQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The PageInfoBis fragment rereads the object from its start, the same way
      // SessionBasicInfoWithEvent does for Node.
      val pageInfoBis: PageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }
      return SessionLinkedSessionsAtEventLevelQuery.PageInfo(__typename, pageInfoBis)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionLinkedSessionsAtEventLevelQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  public object Sessions : Adapter<SessionLinkedSessionsAtEventLevelQuery.Sessions> {
    /**
     * Positions 0, 1 and 2 in this list select the matching when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionLinkedSessionsAtEventLevelQuery.Sessions {
      var nodes: List<SessionLinkedSessionsAtEventLevelQuery.Node>? = null
      var pageInfo: SessionLinkedSessionsAtEventLevelQuery.PageInfo? = null
      var totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered so that Node's rewind can replay it; a JSON array of length 0
          // gives an empty, non-null list.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          // PageInfo also rewinds, so it needs the same buffering.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Zero values are accepted: totalCount 0 and an empty nodes list are non-null, so only a key
      // that never appears reaches these throws.
      if (nodes == null) {
        throw missingField(reader, "nodes")
      }
      if (pageInfo == null) {
        throw missingField(reader, "pageInfo")
      }
      if (totalCount == null) {
        throw missingField(reader, "totalCount")
      }
      return SessionLinkedSessionsAtEventLevelQuery.Sessions(nodes, pageInfo, totalCount)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionLinkedSessionsAtEventLevelQuery.Sessions,
    ) {
      // Fields are written in the order of RESPONSE_NAMES, using the buffered wrappers that
      // reading uses.
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Data : Adapter<SessionLinkedSessionsAtEventLevelQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sessions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionLinkedSessionsAtEventLevelQuery.Data {
      var sessions: SessionLinkedSessionsAtEventLevelQuery.Sessions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering is needed here, since Sessions reads its fields in one pass and never
          // rewinds.
          0 -> sessions = Sessions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (sessions == null) {
        throw missingField(reader, "sessions")
      }
      return SessionLinkedSessionsAtEventLevelQuery.Data(sessions)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionLinkedSessionsAtEventLevelQuery.Data,
    ) {
      writer.name("sessions")
      Sessions.obj().toJson(writer, customScalarAdapters, value.sessions)
    }
  }
}
