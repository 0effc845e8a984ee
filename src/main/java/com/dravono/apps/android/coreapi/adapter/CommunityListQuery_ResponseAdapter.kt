/*
 * Converts the community list query's JSON reply to and from its Kotlin model, with one nested
 * adapter object per level. Reading starts in Data, goes through Communities and then into Node
 * for each list element and into PageInfo, and every step pulls its own keys from the shared
 * reader. Node and PageInfo each collect __typename and then pass the same object to a fragment
 * adapter. Writing follows the same path and always puts each key name before its value.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.fragment.BasicCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object CommunityListQuery_ResponseAdapter {

  object Data : a_2<CommunityListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("communities")

    /**
     * Index 0 is the position of communities in RESPONSE_NAMES, and any other index ends the loop.
     * If the key comes again, the later value replaces the earlier one.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): CommunityListQuery.Data {
      var _communities: CommunityListQuery.Communities? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _communities = b_2.d(Communities, false, 1, null).fromJson(reader, customScalarAdapters) as CommunityListQuery.Communities
          else -> break@loop
        }
      }
      // communities is required at this level, so a null after the loop is passed by name to
      // missingField.
      if (_communities == null) {
        missingField(reader, "communities")
      }
      return CommunityListQuery.Data(
          communities = _communities
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: CommunityListQuery.Data) {
      writer.c("communities")
      // Reading and writing use the same wrapped Communities adapter, so the two directions stay
      // matched.
      b_2.d(Communities, false, 1, null).toJson(writer, customScalarAdapters, value.communities)
    }
  }

  object Communities : a_2<CommunityListQuery.Communities> {
    /**
     * The position in this list is the branch index below: 0 fills nodes, 1 fills pageInfo and 2
     * fills totalCount. Reordering the list without changing the when branches would put values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): CommunityListQuery.Communities {
      var _nodes: List<CommunityListQuery.Node>? = null
      var _pageInfo: CommunityListQuery.PageInfo? = null
      var _totalCount: Int? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The Node adapter below parses each element of nodes, so every element also goes
          // through the BasicCommunity fragment read.
          0 -> _nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters) as CommunityListQuery.PageInfo
          2 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three checks run after the loop, so keys may arrive in any order. Each field still
      // null is passed by name to missingField.
      if (_nodes == null) {
        missingField(reader, "nodes")
      }
      if (_pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      if (_totalCount == null) {
        missingField(reader, "totalCount")
      }
      return CommunityListQuery.Communities(
          nodes = _nodes,
          pageInfo = _pageInfo,
          totalCount = _totalCount
      )
    }

    /**
     * Keys are written in the fixed order nodes, pageInfo, totalCount, whatever order they were
     * read in.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: CommunityListQuery.Communities) {
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : a_2<CommunityListQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop collects only __typename. The fragment fields are left for the BasicCommunity
     * adapter to read after the reset.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): CommunityListQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.B()
      val _basicCommunity = BasicCommunityImpl_ResponseAdapter.BasicCommunity.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment read, so a missing __typename is reported only after
      // the fragment adapter has used the reader.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return CommunityListQuery.Node(
          __typename = __typename,
          basicCommunity = _basicCommunity
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: CommunityListQuery.Node) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written straight after __typename with no key name of its own.
      BasicCommunityImpl_ResponseAdapter.BasicCommunity.toJson(writer, customScalarAdapters, value.basicCommunity)
    }
  }

  object PageInfo : a_2<CommunityListQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This has the same shape as Node, but the PageInfoBis adapter reads the fragment part.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): CommunityListQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.B()
      val _pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return CommunityListQuery.PageInfo(
          __typename = __typename,
          pageInfoBis = _pageInfoBis
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: CommunityListQuery.PageInfo) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // This mirrors Node.toJson: __typename comes first, then the PageInfoBis fragment with no
      // key of its own.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
