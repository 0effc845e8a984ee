/*
 * Turns the JSON response of MyScheduleAtCommunityLevelQuery into its nested data classes and
 * writes those classes back as JSON. Parsing goes from Data to Response to Plannings, and
 * Plannings hands the page info and each list entry to the PageInfo and Node adapters. Each
 * adapter collects its fields into local nulls by their index in its RESPONSE_NAMES, then checks
 * the required ones. PageInfo and Node read only __typename themselves, then rewind the reader and
 * let a fragment adapter read the whole object again. toJson mirrors this and writes fields in the
 * fixed RESPONSE_NAMES order, whatever order they had in the input.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import api.list
import com.apollographql.apollo.api.missingField
import api.nullable
import api.obj
import com.dravono.apps.android.coreapi.MyScheduleAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunityImpl_ResponseAdapter
import json.JsonReader
import json.JsonWriter

object MyScheduleAtCommunityLevelQuery_ResponseAdapter {
  object Data : Adapter<MyScheduleAtCommunityLevelQuery.Data> {
    /**
     * Indices in this list are what selectName returns, so the when branches below depend on its
     * order; the single entry here is index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("response")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyScheduleAtCommunityLevelQuery.Data {
      var response: MyScheduleAtCommunityLevelQuery.Response? = null
      // Reads names until selectName yields anything other than a listed index; a name repeated in
      // the JSON overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null, or an absent field, leave response as null, and Data is
          // still built in that case.
          0 -> response = Response.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyScheduleAtCommunityLevelQuery.Data(
        response = response
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyScheduleAtCommunityLevelQuery.Data
    ) {
      writer.name("response")
      // A null response is still written, as the name followed by a JSON null.
      Response.obj().nullable().toJson(writer, customScalarAdapters, value.response)
    }
  }

  object Response : Adapter<MyScheduleAtCommunityLevelQuery.Response> {
    val RESPONSE_NAMES: List<String> = listOf("plannings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyScheduleAtCommunityLevelQuery.Response {
      var plannings: MyScheduleAtCommunityLevelQuery.Plannings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike response above, plannings is not wrapped in nullable(), so it is required.
          0 -> plannings = Plannings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error when plannings was absent, so the !! below is only reached
      // with a value.
      if (plannings == null) {
        missingField(reader, "plannings")
      }
      return MyScheduleAtCommunityLevelQuery.Response(
        plannings = plannings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyScheduleAtCommunityLevelQuery.Response
    ) {
      writer.name("plannings")
      Plannings.obj().toJson(writer, customScalarAdapters, value.plannings)
    }
  }

  object Plannings : Adapter<MyScheduleAtCommunityLevelQuery.Plannings> {
    /**
     * The order sets the indices 0 to 2 used below; the JSON may give the fields in any order, for
     * example nodes first still lands in branch 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyScheduleAtCommunityLevelQuery.Plannings {
      var totalCount: Int? = null
      var pageInfo: MyScheduleAtCommunityLevelQuery.PageInfo? = null
      var nodes: List<MyScheduleAtCommunityLevelQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is used for PageInfo and Node, whose fromJson calls reader.rewind();
          // Response above uses plain obj().
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // Each array element is read by Node.fromJson, giving one Node per entry; an empty array
          // gives an empty list, which passes the null check.
          2 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and the first missing one in this check order raises the
      // error: with totalCount and nodes both absent, the error names totalCount.
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return MyScheduleAtCommunityLevelQuery.Plannings(
        totalCount = totalCount!!,
        pageInfo = pageInfo!!,
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyScheduleAtCommunityLevelQuery.Plannings
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object PageInfo : Adapter<MyScheduleAtCommunityLevelQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyScheduleAtCommunityLevelQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment is parsed, so an error from the fragment
      // adapter surfaces before a missing __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return MyScheduleAtCommunityLevelQuery.PageInfo(__typename, pageInfoBis)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyScheduleAtCommunityLevelQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight after __typename into the same object, under no
      // name of its own.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  object Node : Adapter<MyScheduleAtCommunityLevelQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyScheduleAtCommunityLevelQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val sessionBasicInfoWithCommunity =
          SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // The Node holds both the __typename and the fragment object, parsed from the same JSON
      // entry.
      return MyScheduleAtCommunityLevelQuery.Node(__typename, sessionBasicInfoWithCommunity)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyScheduleAtCommunityLevelQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in PageInfo, the fragment's fields are merged into this object rather than nested under
      // a name.
      SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer,
          customScalarAdapters, value.sessionBasicInfoWithCommunity)
    }
  }
}
