/*
 * Converts the JSON response of SessionSpeakersAtCommunityLevelQuery to and from its Kotlin model,
 * with one adapter object per model type. Data reads the speakers object through Speakers.
 * Speakers reads the nodes list through Node, the pageInfo object through PageInfo, and an integer
 * totalCount. Node and PageInfo each read only __typename themselves, then rewind and pass the
 * same JSON object to a shared fragment adapter, so they must be reached through buffered
 * obj(true) wrappers. Writing follows reading field by field, and a required field missing from
 * the input makes parsing fail through missingField.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.SessionSpeakersAtCommunityLevelQuery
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

object SessionSpeakersAtCommunityLevelQuery_ResponseAdapter {
  object Data : Adapter<SessionSpeakersAtCommunityLevelQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionSpeakersAtCommunityLevelQuery.Data {
      var _speakers: SessionSpeakersAtCommunityLevelQuery.Speakers? = null
      loop@ while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES; any result other
        // than 0 ends the loop, so speakers is the only field kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Speakers never rewinds, so the unbuffered obj() wrapper is enough here.
          0 -> _speakers = Speakers.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If speakers never appeared, _speakers is still null and missingField throws instead of
      // returning a Data.
      return SessionSpeakersAtCommunityLevelQuery.Data(
        speakers = _speakers ?: missingField(reader, "speakers")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SessionSpeakersAtCommunityLevelQuery.Data) {
      writer.name("speakers")
      Speakers.obj().toJson(writer, customScalarAdapters, value.speakers)
    }

    val RESPONSE_NAMES: List<String> = listOf("speakers")
  }

  object Node : Adapter<SessionSpeakersAtCommunityLevelQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionSpeakersAtCommunityLevelQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding lets the fragment adapter read this object again from its start, including
      // fields the loop passed over; this works only because Speakers wraps Node in obj(true).
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return SessionSpeakersAtCommunityLevelQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SessionSpeakersAtCommunityLevelQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so whatever the fragment adapter writes goes into the
      // same object as __typename.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object PageInfo : Adapter<SessionSpeakersAtCommunityLevelQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionSpeakersAtCommunityLevelQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // This is the same rewind pattern as Node: PageInfoBis reads the buffered object again after
      // __typename has been taken.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return SessionSpeakersAtCommunityLevelQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SessionSpeakersAtCommunityLevelQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Speakers : Adapter<SessionSpeakersAtCommunityLevelQuery.Speakers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SessionSpeakersAtCommunityLevelQuery.Speakers {
      var _nodes: List<SessionSpeakersAtCommunityLevelQuery.Node>? = null
      var _pageInfo: SessionSpeakersAtCommunityLevelQuery.PageInfo? = null
      var _totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Node's rewind can replay it, and list() applies
          // that adapter once per array element.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, a speakers object with nodes and totalCount 3 but no pageInfo leaves
      // _pageInfo null, so missingField throws for pageInfo even though the other two fields
      // parsed.
      return SessionSpeakersAtCommunityLevelQuery.Speakers(
        nodes = _nodes ?: missingField(reader, "nodes"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SessionSpeakersAtCommunityLevelQuery.Speakers) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    /**
     * Each name's index is its branch number in fromJson (nodes 0, pageInfo 1, totalCount 2), so
     * reordering this list without the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")
  }
}
