/*
 * Converts the session-list query's JSON response to and from its Kotlin model, using one nested
 * adapter object per level. Data wraps Data1, which holds a display mode and a FirstCursor, and
 * FirstCursor holds a list of Node entries, a PageInfo and a total count. Each fromJson walks the
 * keys of its object by their index in RESPONSE_NAMES, keeps the last value seen for each key,
 * then calls missingField for any required key that never appeared. PageInfo and Node read only
 * __typename themselves, then rewind and pass the same object to a fragment adapter; this works
 * because their parent opens them with obj(true), which buffers the object first.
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

import com.dravono.apps.android.coreapi.SessionListCursorAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEvent
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewDisplayMode_ResponseAdapter

@Suppress(
  "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION",
  "NAME_SHADOWING",
  "NOTHING_TO_INLINE",
  "REDUNDANT_NULLABLE",
  "RemoveRedundantBackticks",
  "UNCHECKED_CAST",
  "USELESS_CAST"
)
public object SessionListCursorAtEventLevelQuery_ResponseAdapter {
  /**
   * @return [SessionListCursorAtEventLevelQuery.Data]
   */
  public object Data : Adapter<SessionListCursorAtEventLevelQuery.Data> {
    /**
     * selectName returns a key's position in this list, so the when branches below depend on this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("data")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionListCursorAtEventLevelQuery.Data {
      var _data: SessionListCursorAtEventLevelQuery.Data1? = null
      // Reads keys until selectName returns an index not handled here; a repeated key overwrites
      // the value read earlier.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the reader enter and leave the nested JSON object around Data1.fromJson.
          0 -> _data = Data1.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so a response without "data" fails here instead of building a model
      // that holds null.
      if (_data == null) {
        missingField(reader, "data")
      }
      return SessionListCursorAtEventLevelQuery.Data(
        data = _data
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionListCursorAtEventLevelQuery.Data,
    ) {
      writer.name("data")
      Data1.obj().toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * @return [SessionListCursorAtEventLevelQuery.Data1]
   */
  public object Data1 : Adapter<SessionListCursorAtEventLevelQuery.Data1> {
    /**
     * displayMode is index 0 and firstCursor is index 1, matching the fromJson branches; the order
     * of keys in the JSON itself does not matter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("displayMode", "firstCursor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionListCursorAtEventLevelQuery.Data1 {
      var displayMode: Core_EventPlanningListViewDisplayMode? = null
      var firstCursor: SessionListCursorAtEventLevelQuery.FirstCursor? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is called directly, without obj(), because the value is a scalar
          // rather than a nested object.
          0 -> displayMode = Core_EventPlanningListViewDisplayMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstCursor = FirstCursor.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both checks run after the loop, so a key counts as missing only once the whole object has
      // been read.
      if (displayMode == null) {
        missingField(reader, "displayMode")
      }
      if (firstCursor == null) {
        missingField(reader, "firstCursor")
      }
      return SessionListCursorAtEventLevelQuery.Data1(
        displayMode = displayMode,
        firstCursor = firstCursor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionListCursorAtEventLevelQuery.Data1,
    ) {
      writer.name("displayMode")
      Core_EventPlanningListViewDisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayMode)

      writer.name("firstCursor")
      FirstCursor.obj().toJson(writer, customScalarAdapters, value.firstCursor)
    }
  }

  /**
   * @return [SessionListCursorAtEventLevelQuery.FirstCursor]
   */
  public object FirstCursor : Adapter<SessionListCursorAtEventLevelQuery.FirstCursor> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionListCursorAtEventLevelQuery.FirstCursor {
      var nodes: List<SessionListCursorAtEventLevelQuery.Node>? = null
      var pageInfo: SessionListCursorAtEventLevelQuery.PageInfo? = null
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node before Node.fromJson runs, which Node needs because it
          // rewinds; list() applies this to each array element, so an empty array yields an empty
          // list.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          // Buffering is required here too, because PageInfo.fromJson rewinds the reader.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      // A count of 0 passes this check; only an absent key fails.
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      return SessionListCursorAtEventLevelQuery.FirstCursor(
        nodes = nodes,
        pageInfo = pageInfo,
        totalCount = totalCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionListCursorAtEventLevelQuery.FirstCursor,
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * @return [SessionListCursorAtEventLevelQuery.PageInfo]
   */
  public object PageInfo : Adapter<SessionListCursorAtEventLevelQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionListCursorAtEventLevelQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // rewind returns to the start of the buffered object so the fragment adapter sees every key,
      // including __typename again, rather than the end of the object.
      reader.rewind()
      val pageInfoBis: PageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      // This check comes after the fragment read, so a missing __typename is reported only after
      // the fragment adapter has consumed the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SessionListCursorAtEventLevelQuery.PageInfo(
        __typename = __typename,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionListCursorAtEventLevelQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object as __typename, under no key of
      // its own, which gives the flat shape that fromJson reads.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * @return [SessionListCursorAtEventLevelQuery.Node]
   */
  public object Node : Adapter<SessionListCursorAtEventLevelQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionListCursorAtEventLevelQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same buffered rewind as in PageInfo; the parent list supplies the buffering through
      // Node.obj(true).
      reader.rewind()
      val sessionBasicInfoWithEvent: SessionBasicInfoWithEvent = SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SessionListCursorAtEventLevelQuery.Node(
        __typename = __typename,
        sessionBasicInfoWithEvent = sessionBasicInfoWithEvent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionListCursorAtEventLevelQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object, which mirrors how fromJson
      // splits them.
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithEvent)
    }
  }
}
