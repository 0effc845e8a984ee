/*
 * Converts the JSON response of GeneralInfoQuery into its Kotlin model and back, with one nested
 * adapter object for each level of the result. Data reads the three top-level entries upcoming,
 * past and suggested, and each of these holds nodes and pageInfo, which are passed to the Node and
 * PageInfo adapters. Every leaf adapter reads __typename, rewinds the reader and hands the same
 * JSON object to a fragment adapter, so the fragment's fields sit beside __typename rather than in
 * a nested object. The toJson methods follow the same path and write only names and values,
 * leaving the object braces to their caller.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.GeneralInfoQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantVisibilityModifier"
)
public object GeneralInfoQuery_ResponseAdapter {
  public object Data : Adapter<GeneralInfoQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Data {
      // All three start as null and stay null when their key is absent, so Data is built even when
      // any of the three keys is missing.
      var _upcoming: GeneralInfoQuery.Upcoming? = null
      var _past: GeneralInfoQuery.Past? = null
      var _suggested: GeneralInfoQuery.Suggested? = null
      // selectName maps the next key to its index in RESPONSE_NAMES, so "past" gives 1; any value
      // outside 0..2 ends the loop, and the fields read so far are used.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null into a null field. Unlike the Node and PageInfo
          // wrappers, obj gets no true flag here, and Upcoming's fromJson does not call rewind.
          0 -> _upcoming = Adapters.nullable(Adapters.obj(Upcoming)).fromJson(reader,
              customScalarAdapters)
          1 -> _past = Adapters.nullable(Adapters.obj(Past)).fromJson(reader, customScalarAdapters)
          2 -> _suggested =
              Adapters.nullable(Adapters.obj(Suggested)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GeneralInfoQuery.Data(
        upcoming = _upcoming,
        past = _past,
        suggested = _suggested
      )
    }

    /**
     * Writes the keys in the order upcoming, past, suggested, and a null field is written as a
     * null value under its key rather than being left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Data
    ) {
      writer.name("upcoming")
      Adapters.nullable(Adapters.obj(Upcoming)).toJson(writer, customScalarAdapters, value.upcoming)
      writer.name("past")
      Adapters.nullable(Adapters.obj(Past)).toJson(writer, customScalarAdapters, value.past)
      writer.name("suggested")
      Adapters.nullable(Adapters.obj(Suggested)).toJson(writer, customScalarAdapters,
          value.suggested)
    }

    /**
     * The position of each name is the branch number in fromJson, so reordering this list without
     * reordering the when branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("upcoming", "past", "suggested")
  }

  /**
   * @responseName `upcoming`
   */
  public object Upcoming : Adapter<GeneralInfoQuery.Upcoming> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Upcoming {
      // Example: {"nodes":[null,{...}],"pageInfo":null} gives a two-element list whose first item
      // is null, and a null pageInfo.
      var _nodes: List<GeneralInfoQuery.Node?>? = null
      var _pageInfo: GeneralInfoQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and each of its elements may be null. The true flag goes with Node.fromJson,
          // which rewinds to reread the same node object.
          0 -> _nodes =
              Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Node,
              true)))).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo =
              Adapters.nullable(Adapters.obj(PageInfo, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GeneralInfoQuery.Upcoming(
        nodes = _nodes,
        pageInfo = _pageInfo
      )
    }

    /**
     * Uses the same wrappers as fromJson, so nulls that were read come back out as nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Upcoming
    ) {
      writer.name("nodes")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Node,
          true)))).toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      Adapters.nullable(Adapters.obj(PageInfo, true)).toJson(writer, customScalarAdapters,
          value.pageInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")
  }

  /**
   * @responseName `past`
   */
  public object Past : Adapter<GeneralInfoQuery.Past> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Past {
      // Same shape as Upcoming but with the Node1 and PageInfo1 types, and both fields remain
      // optional and nullable.
      var _nodes: List<GeneralInfoQuery.Node1?>? = null
      var _pageInfo: GeneralInfoQuery.PageInfo1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes =
              Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Node1,
              true)))).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo =
              Adapters.nullable(Adapters.obj(PageInfo1, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GeneralInfoQuery.Past(
        nodes = _nodes,
        pageInfo = _pageInfo
      )
    }

    /**
     * Writes nodes before pageInfo, in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Past
    ) {
      writer.name("nodes")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Node1,
          true)))).toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      Adapters.nullable(Adapters.obj(PageInfo1, true)).toJson(writer, customScalarAdapters,
          value.pageInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")
  }

  /**
   * @responseName `suggested`
   */
  public object Suggested : Adapter<GeneralInfoQuery.Suggested> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Suggested {
      // Unlike Upcoming and Past, none of the wrappers here is nullable, so nodes holds no null
      // items and a JSON null is not mapped to a null field.
      var _nodes: List<GeneralInfoQuery.Node2>? = null
      var _pageInfo: GeneralInfoQuery.PageInfo2? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes = Adapters.list(Adapters.obj(Node2,
              true)).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo =
              Adapters.obj(PageInfo2, true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A key that never appeared leaves its variable null, and missingField then fails the parse
      // instead of building Suggested. For example, a response holding only "nodes" fails on
      // pageInfo.
      return GeneralInfoQuery.Suggested(
        nodes = _nodes ?: missingField(reader, "nodes"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    /**
     * Both values are written without a null wrapper because the model holds them as non-null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Suggested
    ) {
      writer.name("nodes")
      Adapters.list(Adapters.obj(Node2, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      Adapters.obj(PageInfo2, true).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")
  }

  /**
   * @responseName `nodes`
   */
  public object Node : Adapter<GeneralInfoQuery.Node> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Node {
      // eventBasicInfo is not filled by the loop. It is assigned after the rewind, by the fragment
      // adapter.
      var __typename: String? = null
      var eventBasicInfo: EventBasicInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // rewind returns the reader to the start of this node object, so EventBasicInfo's adapter
      // sees every field, including the ones the loop above passed over. This pairs with the true
      // flag that Upcoming gives to obj for each node.
      reader.rewind()
      eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)
      // __typename is required: if the node has none, missingField fails the parse even though the
      // fragment has already been read.
      return GeneralInfoQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventBasicInfo = eventBasicInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Node
    ) {
      // The fragment adapter writes its fields straight after __typename into the same object,
      // which matches the flat layout that fromJson reads.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
              value.eventBasicInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @responseName `nodes`
   */
  public object Node1 : Adapter<GeneralInfoQuery.Node1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Node1 {
      // Same steps as Node, for the nodes under past: read __typename, rewind, then read the
      // EventBasicInfo fragment from the same object.
      var __typename: String? = null
      var eventBasicInfo: EventBasicInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, the fragment adapter would start where the __typename loop stopped
      // and would miss fields that came earlier.
      reader.rewind()
      eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)
      return GeneralInfoQuery.Node1(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventBasicInfo = eventBasicInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Node1
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
              value.eventBasicInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @responseName `nodes`
   */
  public object Node2 : Adapter<GeneralInfoQuery.Node2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Node2 {
      // Used for the suggested nodes. The steps match Node, but the list holding these nodes
      // allows no null items.
      var __typename: String? = null
      var eventBasicInfo: EventBasicInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As in Node, the fragment rereads the whole node object from its start.
      reader.rewind()
      eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)
      return GeneralInfoQuery.Node2(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventBasicInfo = eventBasicInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Node2
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
              value.eventBasicInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @responseName `pageInfo`
   */
  public object PageInfo : Adapter<GeneralInfoQuery.PageInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.PageInfo {
      // Reads __typename, then rewinds and passes the whole object to the PageInfo fragment
      // adapter, whose result is kept as pageInfo.
      var __typename: String? = null
      var pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The second read covers the same JSON object, so the fragment's fields and __typename come
      // from one level.
      reader.rewind()
      pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GeneralInfoQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.PageInfo
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @responseName `pageInfo`
   */
  public object PageInfo1 : Adapter<GeneralInfoQuery.PageInfo1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.PageInfo1 {
      // Same steps as PageInfo, used for the pageInfo under past.
      var __typename: String? = null
      var pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind lets the PageInfo fragment read this object again from its first key.
      reader.rewind()
      pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return GeneralInfoQuery.PageInfo1(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.PageInfo1
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @responseName `pageInfo`
   */
  public object PageInfo2 : Adapter<GeneralInfoQuery.PageInfo2> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.PageInfo2 {
      // Differs from PageInfo and PageInfo1 only in its fragment: it reads PageInfoBis, the
      // fragment used under suggested.
      var __typename: String? = null
      var pageInfoBis: PageInfoBis? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      // A missing __typename is only detected after this fragment read, when the result is built.
      pageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return GeneralInfoQuery.PageInfo2(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.PageInfo2
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The PageInfoBis fields are written after __typename in the same object.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
              value.pageInfoBis)
    }

    /**
     * Only __typename is listed here, and every other key is left to the fragment adapter after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
