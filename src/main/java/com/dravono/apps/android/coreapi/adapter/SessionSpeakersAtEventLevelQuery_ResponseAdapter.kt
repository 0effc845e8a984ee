/*
 * Reads and writes the JSON response of SessionSpeakersAtEventLevelQuery, with one adapter per
 * model type. Control runs from Data to Speakers, and from Speakers to Node for each list element
 * and to PageInfo. Node and PageInfo take __typename directly, then rewind the reader so a
 * fragment adapter can parse the same object into basicEventPersonInfo or pageInfoBis. That rewind
 * needs the buffering that Speakers requests with obj(true). Required fields that never appear end
 * parsing through missingField.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.SessionSpeakersAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import json.JsonReader
import json.JsonWriter

object SessionSpeakersAtEventLevelQuery_ResponseAdapter {
  object Data : Adapter<SessionSpeakersAtEventLevelQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionSpeakersAtEventLevelQuery.Data {
      var _speakers: SessionSpeakersAtEventLevelQuery.Speakers? = null
      loop@ while (true) {
        // Only index 0 (speakers) is handled; any other value returned by selectName ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _speakers = Speakers.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Data cannot be built without speakers: a null _speakers makes missingField throw.
      return SessionSpeakersAtEventLevelQuery.Data(
        speakers = _speakers ?: missingField(reader, "speakers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SessionSpeakersAtEventLevelQuery.Data) {
      writer.name("speakers")
      Speakers.obj().toJson(writer, customScalarAdapters, value.speakers)
    }

    val RESPONSE_NAMES: List<String> = listOf("speakers")
  }

  object Node : Adapter<SessionSpeakersAtEventLevelQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionSpeakersAtEventLevelQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop above has already consumed this object's fields, so without this rewind the
      // fragment adapter would start past them; rewind relies on the buffered reader that
      // obj(true) in Speakers supplies.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return SessionSpeakersAtEventLevelQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SessionSpeakersAtEventLevelQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written right after __typename, with no new name in between, so
      // both share one JSON object.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object PageInfo : Adapter<SessionSpeakersAtEventLevelQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionSpeakersAtEventLevelQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As in Node, PageInfoBis parses the same object again once __typename has been read.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return SessionSpeakersAtEventLevelQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SessionSpeakersAtEventLevelQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Speakers : Adapter<SessionSpeakersAtEventLevelQuery.Speakers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionSpeakersAtEventLevelQuery.Speakers {
      var _nodes: List<SessionSpeakersAtEventLevelQuery.Node>? = null
      var _pageInfo: SessionSpeakersAtEventLevelQuery.PageInfo? = null
      var _totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is buffered by obj(true) before Node reads it, which is what makes
          // Node's rewind possible.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required; if, say, totalCount is absent, _totalCount stays null and
      // missingField throws for totalCount.
      return SessionSpeakersAtEventLevelQuery.Speakers(
        nodes = _nodes ?: missingField(reader, "nodes"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SessionSpeakersAtEventLevelQuery.Speakers) {
      writer.name("nodes")
      // Fields are written in the order nodes, pageInfo, totalCount, which matches RESPONSE_NAMES.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    /**
     * The list positions (nodes 0, pageInfo 1, totalCount 2) must stay in step with the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")
  }
}
