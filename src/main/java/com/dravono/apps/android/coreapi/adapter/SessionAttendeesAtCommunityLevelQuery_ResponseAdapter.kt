/*
 * Converts the community-level attendees query response between JSON and its model, with one
 * adapter object per nesting level: Data holds community, Community holds profiles, and Profiles
 * holds nodes, pageInfo and totalCount. Each fromJson matches names through selectName against its
 * RESPONSE_NAMES until an index it does not handle comes back, then builds the model. Node and
 * PageInfo read only __typename themselves, rewind, and pass the same object to a fragment
 * adapter. Their callers wrap them with obj(..., true), while the other levels use false. Each
 * toJson writes the same names in list order.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.SessionAttendeesAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

object SessionAttendeesAtCommunityLevelQuery_ResponseAdapter {
  /**
   * At this level community is nullable. A response whose community is null, or that lacks the
   * name, yields Data(community = null) without error.
   */
  object Data : Adapter<SessionAttendeesAtCommunityLevelQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * number, so both must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "community",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SessionAttendeesAtCommunityLevelQuery.Data {
      var _community: SessionAttendeesAtCommunityLevelQuery.Community? = null

      // Loops until selectName returns an index not handled below. A repeated name overwrites the
      // value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _community =
              Adapters.nullable(Adapters.obj(Community, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionAttendeesAtCommunityLevelQuery.Data(
        community = _community
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionAttendeesAtCommunityLevelQuery.Data,
    ) {
      // Always writes the key. When community is null, the nullable wrapper writes a null value.
      writer.name("community")
      Adapters.nullable(Adapters.obj(Community, false)).toJson(writer, customScalarAdapters,
          value.community)
    }
  }

  object Community : Adapter<SessionAttendeesAtCommunityLevelQuery.Community> {
    val RESPONSE_NAMES: List<String> = listOf(
        "profiles",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SessionAttendeesAtCommunityLevelQuery.Community {
      var _profiles: SessionAttendeesAtCommunityLevelQuery.Profiles? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profiles =
              Adapters.nullable(Adapters.obj(Profiles, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionAttendeesAtCommunityLevelQuery.Community(
        profiles = _profiles
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionAttendeesAtCommunityLevelQuery.Community,
    ) {
      writer.name("profiles")
      Adapters.nullable(Adapters.obj(Profiles, false)).toJson(writer, customScalarAdapters,
          value.profiles)
    }
  }

  object Profiles : Adapter<SessionAttendeesAtCommunityLevelQuery.Profiles> {
    val RESPONSE_NAMES: List<String> = listOf(
        "nodes",
        "pageInfo",
        "totalCount",
    )

    /**
     * Reads nodes as a list of Node objects, each through a buffered object adapter. It reads
     * pageInfo as one buffered object and totalCount as an int.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SessionAttendeesAtCommunityLevelQuery.Profiles {
      var _nodes: List<SessionAttendeesAtCommunityLevelQuery.Node>? = null
      var _pageInfo: SessionAttendeesAtCommunityLevelQuery.PageInfo? = null
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may not be null.
          0 -> _nodes =
              Adapters.list(Adapters.obj(Node, true)).fromJson(reader, customScalarAdapters)
          // Unlike community and profiles, pageInfo has no nullable wrapper here.
          1 -> _pageInfo =
              Adapters.obj(PageInfo, true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing nodes, pageInfo or totalCount throws missingField only after the loop ends.
      return SessionAttendeesAtCommunityLevelQuery.Profiles(
        nodes = _nodes ?: throw missingField(reader, "nodes"),
        pageInfo = _pageInfo ?: throw missingField(reader, "pageInfo"),
        totalCount = _totalCount ?: throw missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionAttendeesAtCommunityLevelQuery.Profiles,
    ) {
      // Writes nodes, pageInfo and totalCount in RESPONSE_NAMES order with the same wrappers
      // fromJson uses, so a written value reads back through the same branches.
      writer.name("nodes")
      Adapters.list(Adapters.obj(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      Adapters.obj(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Each element of nodes comes through here. Only __typename is kept directly, and the person
   * fields live in the BasicEventPersonInfo fragment model.
   */
  object Node : Adapter<SessionAttendeesAtCommunityLevelQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SessionAttendeesAtCommunityLevelQuery.Node {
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

      return SessionAttendeesAtCommunityLevelQuery.Node(
          __typename = __typename ?: throw missingField(reader, "__typename"),
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionAttendeesAtCommunityLevelQuery.Node,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened or closed here. The fragment's fields go into the caller's object
      // straight after __typename.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters,
          value.basicEventPersonInfo)
    }
  }

  /**
   * Follows the same read path as Node, but the rewound object goes to the PageInfoBis fragment
   * adapter. pageInfo itself keeps only __typename.
   */
  object PageInfo : Adapter<SessionAttendeesAtCommunityLevelQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SessionAttendeesAtCommunityLevelQuery.PageInfo {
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

      return SessionAttendeesAtCommunityLevelQuery.PageInfo(
          __typename = __typename ?: throw missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SessionAttendeesAtCommunityLevelQuery.PageInfo,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Completes the page info object with the fragment's fields after __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
