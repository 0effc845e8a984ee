/*
 * Converts the JSON response of SessionListAtCommunityLevelQuery into its Data classes and back,
 * with one adapter object per response object. Parsing starts at Data, which hands the nested
 * "data" object to Data1. Data1 hands "sessions" to Sessions and "recommended" to Recommended;
 * their node lists go to Node and Node1, and Sessions' "pageInfo" goes to PageInfo. Each fromJson
 * collects fields into nullable locals, then calls missingField for any required one still null
 * before building the result. Node, Node1 and PageInfo read their object twice: once for
 * __typename, and again through a fragment adapter for the remaining fields.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SessionListAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunity
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewDisplayMode_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionListAtCommunityLevelQuery_ResponseAdapter {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_VALUE")
  object Data : a_2<SessionListAtCommunityLevelQuery.Data> {
    /**
     * Only one response key is matched here; case 0 in fromJson is paired with this entry, and any
     * other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtCommunityLevelQuery.Data {
      var _data: SessionListAtCommunityLevelQuery.Data1? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _data = b_2.c(Data1, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "data" never appeared, missingField is called with the reader and stops the parse with
      // that field name; the !! below depends on this for every null case.
      reader.takeIf { _data == null }?.let {
        missingField(it, "data")
      }

      return SessionListAtCommunityLevelQuery.Data(
        data = _data!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtCommunityLevelQuery.Data,
    ) {
      // toJson passes the same Data1 wrapper and false flag that fromJson uses, so writing mirrors
      // reading.
      writer.c("data")
      b_2.c(Data1, false).toJson(writer, customScalarAdapters, value.data)
    }
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_VALUE")
  object Data1 : a_2<SessionListAtCommunityLevelQuery.Data1> {
    /**
     * Positions here are paired with the when cases below: 0 is displayMode, 1 is sessions and 2
     * is recommended. Reordering this list without renumbering the cases would send values to the
     * wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "displayMode",
      "sessions",
      "recommended",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtCommunityLevelQuery.Data1 {
      var _displayMode: Core_EventPlanningListViewDisplayMode? = null
      var _sessions: SessionListAtCommunityLevelQuery.Sessions? = null
      // recommended is the only Data1 field left nullable. It has no missingField check and stays
      // null if the response omits it.
      var _recommended: SessionListAtCommunityLevelQuery.Recommended? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // displayMode goes straight to the enum type adapter, without the b_2.c wrapper used for
          // the object fields.
          0 -> _displayMode = Core_EventPlanningListViewDisplayMode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sessions = b_2.c(Sessions, false).fromJson(reader, customScalarAdapters)
          // recommended gets an extra b_2.b layer around its adapter that sessions does not have;
          // toJson uses the same nesting.
          2 -> _recommended = b_2.b(b_2.c(Recommended, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only displayMode and sessions are checked. For example, a response with both of them but
      // no recommended still builds a Data1 with recommended = null.
      reader.takeIf { _displayMode == null }?.let {
        missingField(it, "displayMode")
      }

      reader.takeIf { _sessions == null }?.let {
        missingField(it, "sessions")
      }

      return SessionListAtCommunityLevelQuery.Data1(
        displayMode = _displayMode!!,
        sessions = _sessions!!,
        recommended = _recommended
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtCommunityLevelQuery.Data1,
    ) {
      writer.c("displayMode")
      Core_EventPlanningListViewDisplayMode_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayMode)

      writer.c("sessions")
      b_2.c(Sessions, false).toJson(writer, customScalarAdapters, value.sessions)

      // recommended is always written, even when its value is null.
      writer.c("recommended")
      b_2.b(b_2.c(Recommended, false)).toJson(writer, customScalarAdapters, value.recommended)
    }
  }

  /**
   * Adapter for each element of Sessions.nodes; every field other than __typename comes from the
   * SessionBasicInfoWithCommunity fragment adapter.
   */
  @Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_VALUE")
  object Node : a_2<SessionListAtCommunityLevelQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtCommunityLevelQuery.Node {
      var __typename: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.B()
      // The fragment is parsed before __typename is checked, so a missing __typename is reported
      // only after the fragment read finishes.
      val sessionBasicInfoWithCommunity: SessionBasicInfoWithCommunity =
          SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader,
          customScalarAdapters)

      reader.takeIf { __typename == null }?.let {
        missingField(it, "__typename")
      }

      return SessionListAtCommunityLevelQuery.Node(
        __typename = __typename!!,
        sessionBasicInfoWithCommunity = sessionBasicInfoWithCommunity
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtCommunityLevelQuery.Node,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields after __typename into the same object, so the two
      // halves together form one JSON object.
      SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithCommunity)
    }
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_VALUE")
  object Node1 : a_2<SessionListAtCommunityLevelQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtCommunityLevelQuery.Node1 {
      var __typename: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.B()
      val sessionBasicInfoWithCommunity: SessionBasicInfoWithCommunity =
          SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader,
          customScalarAdapters)

      reader.takeIf { __typename == null }?.let {
        missingField(it, "__typename")
      }

      return SessionListAtCommunityLevelQuery.Node1(
        __typename = __typename!!,
        sessionBasicInfoWithCommunity = sessionBasicInfoWithCommunity
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtCommunityLevelQuery.Node1,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithCommunity)
    }
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_VALUE")
  object PageInfo : a_2<SessionListAtCommunityLevelQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtCommunityLevelQuery.PageInfo {
      var __typename: String? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.B()
      val pageInfoBis: PageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      reader.takeIf { __typename == null }?.let {
        missingField(it, "__typename")
      }

      return SessionListAtCommunityLevelQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtCommunityLevelQuery.PageInfo,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_VALUE")
  object Recommended : a_2<SessionListAtCommunityLevelQuery.Recommended> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtCommunityLevelQuery.Recommended {
      var _nodes: List<SessionListAtCommunityLevelQuery.Node1>? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Elements are parsed by Node1 with the flag set to true, unlike the false passed for
          // Data1, Sessions and Recommended.
          0 -> _nodes = b_2.a(b_2.c(Node1, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nodes is required even though the whole Recommended object is optional inside Data1.
      reader.takeIf { _nodes == null }?.let {
        missingField(it, "nodes")
      }

      return SessionListAtCommunityLevelQuery.Recommended(
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtCommunityLevelQuery.Recommended,
    ) {
      writer.c("nodes")
      b_2.a(b_2.c(Node1, true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_VALUE")
  object Sessions : a_2<SessionListAtCommunityLevelQuery.Sessions> {
    /**
     * Cases 0, 1 and 2 in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount",
      "pageInfo",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionListAtCommunityLevelQuery.Sessions {
      var _nodes: List<SessionListAtCommunityLevelQuery.Node>? = null
      var _totalCount: Int? = null
      var _pageInfo: SessionListAtCommunityLevelQuery.PageInfo? = null

      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          1 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three Sessions fields are required, and they are checked in this order. If both nodes
      // and pageInfo are absent, the reported missing field is nodes.
      reader.takeIf { _nodes == null }?.let {
        missingField(it, "nodes")
      }

      reader.takeIf { _totalCount == null }?.let {
        missingField(it, "totalCount")
      }

      reader.takeIf { _pageInfo == null }?.let {
        missingField(it, "pageInfo")
      }

      return SessionListAtCommunityLevelQuery.Sessions(
        nodes = _nodes!!,
        totalCount = _totalCount!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SessionListAtCommunityLevelQuery.Sessions,
    ) {
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)

      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)

      writer.c("pageInfo")
      // pageInfo is written with the same true flag it was read with.
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
