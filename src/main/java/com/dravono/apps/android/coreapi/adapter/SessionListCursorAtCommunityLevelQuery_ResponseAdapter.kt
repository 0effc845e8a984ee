/*
 * Turns the JSON response of SessionListCursorAtCommunityLevelQuery into its nested Kotlin types
 * and back, with one adapter object per level. Data wraps Data1, which holds displayMode and
 * firstCursor, and FirstCursor holds a list of Node, one PageInfo and totalCount. Each fromJson
 * gathers keys in whatever order they arrive and builds its object only after the loop, so any
 * required key still null at that point goes to missingField, which never returns normally. Node
 * and PageInfo read only __typename, rewind, and hand the same object to a fragment adapter, which
 * is why FirstCursor opens them with obj(true).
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
import com.dravono.apps.android.coreapi.SessionListCursorAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewDisplayMode_ResponseAdapter

public object SessionListCursorAtCommunityLevelQuery_ResponseAdapter {
  public object Data : Adapter<SessionListCursorAtCommunityLevelQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so the when branches
     * below must keep the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionListCursorAtCommunityLevelQuery.Data {
      var _data: SessionListCursorAtCommunityLevelQuery.Data1? = null
      // selectName gives the index of the next key found in RESPONSE_NAMES, and a value outside
      // the list once none is left, which falls into the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = Data1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the data key ends in missingField rather than in a Data holding null.
      return SessionListCursorAtCommunityLevelQuery.Data(
        data = _data ?: missingField(reader, "data")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionListCursorAtCommunityLevelQuery.Data,
    ) {
      // This mirrors fromJson: data is the only key written, and Data1 produces its body.
      writer.name("data")
      Data1.obj().toJson(writer, customScalarAdapters, value.data)
    }
  }

  public object Data1 : Adapter<SessionListCursorAtCommunityLevelQuery.Data1> {
    public val RESPONSE_NAMES: List<String> = listOf("displayMode", "firstCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionListCursorAtCommunityLevelQuery.Data1 {
      var _displayMode: Core_EventPlanningListViewDisplayMode? = null
      var _firstCursor: SessionListCursorAtCommunityLevelQuery.FirstCursor? = null
      while (true) {
        // Keys can come in either order. For {"firstCursor":{...},"displayMode":...} the loop
        // takes branch 1 first, then branch 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayMode = Core_EventPlanningListViewDisplayMode_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _firstCursor = FirstCursor.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SessionListCursorAtCommunityLevelQuery.Data1(
        displayMode = _displayMode ?: missingField(reader, "displayMode"),
        firstCursor = _firstCursor ?: missingField(reader, "firstCursor")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionListCursorAtCommunityLevelQuery.Data1,
    ) {
      writer.name("displayMode")
      Core_EventPlanningListViewDisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.displayMode)
      writer.name("firstCursor")
      FirstCursor.obj().toJson(writer, customScalarAdapters,
          value.firstCursor)
    }
  }

  public object FirstCursor : Adapter<SessionListCursorAtCommunityLevelQuery.FirstCursor> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionListCursorAtCommunityLevelQuery.FirstCursor {
      var _nodes: List<SessionListCursorAtCommunityLevelQuery.Node>? = null
      var _pageInfo: SessionListCursorAtCommunityLevelQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered reader for each element, which the rewind in Node
          // depends on, and list() applies that adapter to every array element in turn.
          0 -> _nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A response with nodes and pageInfo but no totalCount key
      // still ends in missingField.
      return SessionListCursorAtCommunityLevelQuery.FirstCursor(
        nodes = _nodes ?: missingField(reader, "nodes"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionListCursorAtCommunityLevelQuery.FirstCursor,
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters,
          value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Node : Adapter<SessionListCursorAtCommunityLevelQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionListCursorAtCommunityLevelQuery.Node {
      var __typename: String? = null
      // Only __typename is picked out here. selectName skips every other key of the node, leaving
      // those keys for the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it
      reader.rewind()
      // Without the rewind above, this adapter would start at the end of the object and find none
      // of its fields. Here it reads the whole node from its first key.
      val sessionBasicInfoWithCommunity: SessionBasicInfoWithCommunity =
          SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader,
          customScalarAdapters)
      return SessionListCursorAtCommunityLevelQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithCommunity = sessionBasicInfoWithCommunity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionListCursorAtCommunityLevelQuery.Node,
    ) {
      // Node writes only __typename itself. The fragment adapter then writes its own fields into
      // the same open object, without wrapping them in a new key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer,
          customScalarAdapters, value.sessionBasicInfoWithCommunity)
    }
  }

  /**
   * This follows the same read-typename-then-rewind pattern as Node, with PageInfoBis as the
   * fragment that reads the rest of the object.
   */
  public object PageInfo : Adapter<SessionListCursorAtCommunityLevelQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionListCursorAtCommunityLevelQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it
      reader.rewind()
      // The buffered reader from FirstCursor's PageInfo.obj(true) is what allows this second pass
      // over the pageInfo object.
      val pageInfoBis: PageInfoBis =
          com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return SessionListCursorAtCommunityLevelQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionListCursorAtCommunityLevelQuery.PageInfo,
    ) {
      // The PageInfoBis fields follow __typename inside the same pageInfo object, just as in
      // Node.toJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer,
          customScalarAdapters, value.pageInfoBis)
    }
  }
}
