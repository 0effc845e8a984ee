/*
 * Turns the JSON response of OnlinePeopleQuery into its model objects and back, with one adapter
 * per nesting level: Data holds list, list holds onlinePeople, and that holds pageInfo, totalCount
 * and nodes. Each fromJson asks selectName for the next key among its RESPONSE_NAMES, stores the
 * matching field and ends the loop on any other result. It then builds the model, calling
 * missingField for every required field still null. PageInfo and Node read __typename, rewind the
 * reader and pass the same object to a fragment adapter, and each toJson writes its keys in
 * RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import json.JsonReader2
import json.JsonWriter2

object OnlinePeopleQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query data, whose single key list must end up non-null.
   */
  object Data : Adapter<OnlinePeopleQuery.Data> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        OnlinePeopleQuery.Data {
      var _list: OnlinePeopleQuery.List? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here leaves _list null, so the next step reports it through missingField
          // just as it would an absent key.
          0 -> _list = Adapters.nullable(List, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnlinePeopleQuery.Data(
        list = _list ?: missingField(reader, "list")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnlinePeopleQuery.Data,
    ) {
      writer.name("list")
      Adapters.nullable(List, false).toJson(writer, customScalarAdapters, value.list)
    }

    /**
     * The index of each name is the branch number in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")
  }

  object List : Adapter<OnlinePeopleQuery.List> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        OnlinePeopleQuery.List {
      var _onlinePeople: OnlinePeopleQuery.OnlinePeople? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _onlinePeople = Adapters.nullable(OnlinePeople, false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OnlinePeopleQuery.List(
        onlinePeople = _onlinePeople ?: missingField(reader, "onlinePeople")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnlinePeopleQuery.List,
    ) {
      writer.name("onlinePeople")
      Adapters.nullable(OnlinePeople, false).toJson(writer, customScalarAdapters,
          value.onlinePeople)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("onlinePeople")
  }

  /**
   * Decodes the connection object; the listed keys may arrive in any order, since each loop pass
   * matches whatever name selectName finds next.
   */
  object OnlinePeople : Adapter<OnlinePeopleQuery.OnlinePeople> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        OnlinePeopleQuery.OnlinePeople {
      var _pageInfo: OnlinePeopleQuery.PageInfo? = null
      var _totalCount: Int? = null
      var _nodes: kotlin.collections.List<OnlinePeopleQuery.Node?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // PageInfo and Node, the two adapters here that call rewind, are wrapped with true,
          // while List and OnlinePeople are wrapped with false.
          0 -> _pageInfo = Adapters.nullable(PageInfo, true).fromJson(reader, customScalarAdapters)
          1 -> _totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required, but each element passes through a nullable wrapper, so an
          // array like [null, {...}] yields a list whose first entry is null.
          2 -> _nodes = Adapters.list(Adapters.nullable(Node, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // pageInfo, totalCount and nodes are all required: any one left unset makes missingField
      // fail the whole object.
      return OnlinePeopleQuery.OnlinePeople(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = _totalCount ?: missingField(reader, "totalCount"),
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    /**
     * Writes pageInfo, totalCount and nodes in this fixed order, whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnlinePeopleQuery.OnlinePeople,
    ) {
      writer.name("pageInfo")
      Adapters.nullable(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Adapters.list(Adapters.nullable(Node, true)).toJson(writer, customScalarAdapters,
          value.nodes)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("pageInfo","totalCount","nodes")
  }

  object PageInfo : Adapter<OnlinePeopleQuery.PageInfo> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        OnlinePeopleQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // The fragment adapter reads its own fields from the rewound object, while the __typename
      // read in the first pass is kept separately on PageInfo.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return OnlinePeopleQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnlinePeopleQuery.PageInfo,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, with no
      // nested key of its own.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")
  }

  object Node : Adapter<OnlinePeopleQuery.Node> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        OnlinePeopleQuery.Node {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // Same two-pass read as PageInfo: the person fragment is decoded from the rewound object,
      // and __typename comes from the first pass.
      val basicEventPersonInfo =
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)
      return OnlinePeopleQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnlinePeopleQuery.Node,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
          customScalarAdapters, value.basicEventPersonInfo)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")
  }
}
