/*
 * Reads and writes a page of community-level sessions as JSON. The outer adapter handles the nodes
 * list and the page info, and passes each element to the Node and PageInfo adapters below. Each of
 * those reads its __typename by name, then calls reader.B() and lets a shared fragment adapter
 * read the rest from the same reader. Writing follows the same path: named fields first, then each
 * fragment with no key of its own.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BasicEdgeListPlanningWithCommunityImpl_ResponseAdapter {
  object BasicEdgeListPlanningWithCommunity : a_2<com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity> {
    /**
     * Branch 0 in fromJson reads nodes and branch 1 reads pageInfo, matching this order, so the
     * list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity {
      var _nodes: List<com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity.Node?>? = null
      var _pageInfo: com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity.PageInfo? = null

      // Each pass fills the field for the index H2 returns, and any other index ends the loop. A
      // field never seen stays null, so an empty object yields nodes = null and pageInfo = null. A
      // repeated index lets the later read win.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _nodes = b_2.b(b_2.a(b_2.b(b_2.c(Node, true)))).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = b_2.b(b_2.c(PageInfo, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity(
        nodes = _nodes,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity
    ) {
      writer.c("nodes")
      // This composed adapter must stay the same as the one built in fromJson so the two
      // directions agree. The key is written even when nodes is null.
      b_2.b(b_2.a(b_2.b(b_2.c(Node, true)))).toJson(writer, customScalarAdapters, value.nodes)

      writer.c("pageInfo")
      b_2.b(b_2.c(PageInfo, true)).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Node : a_2<com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity.Node {
      var ___typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The session fields are not in RESPONSE_NAMES. After reader.B(), only the nested fragment
      // adapter fills sessionBasicInfoWithCommunity.
      reader.B()
      val _sessionBasicInfoWithCommunity = SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader, customScalarAdapters)

      // missingField throws when no __typename was read, so such a node fails instead of yielding
      // a Node.
      return com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity.Node(
        __typename = ___typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithCommunity = _sessionBasicInfoWithCommunity
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity.Node
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment follows __typename with no key, and the nullable value is passed on without a
      // null check.
      SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithCommunity)
    }
  }

  object PageInfo : a_2<com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity.PageInfo {
      var ___typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // PageInfo is read the same way: the typename loop, then reader.B(), then the shared
      // PageInfo fragment adapter.
      reader.B()
      val _pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity.PageInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEdgeListPlanningWithCommunity.PageInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
