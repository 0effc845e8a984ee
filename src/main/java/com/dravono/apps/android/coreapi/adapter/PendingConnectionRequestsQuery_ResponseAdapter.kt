/*
 * Reads and writes the result of PendingConnectionRequestsQuery using one adapter object per
 * nesting level. Data passes its connectionRequests entry to ConnectionRequests. That adapter
 * passes each list element to Node and its page info to PageInfo. Node and PageInfo then hand the
 * rest of their object to shared fragment adapters. Each fromJson gathers the known keys in a loop
 * over RESPONSE_NAMES and then builds the model, and each toJson writes the same keys in the same
 * order, so any change to a key or adapter has to be made on both sides.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.PendingConnectionRequestsQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionRequestInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PendingConnectionRequestsQuery_ResponseAdapter {
  object Data : a_2<PendingConnectionRequestsQuery.Data> {
    /**
     * The position of each name here is the branch number matched in fromJson, so
     * "connectionRequests" is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("connectionRequests")
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PendingConnectionRequestsQuery.Data {
      var connectionRequests: PendingConnectionRequestsQuery.ConnectionRequests? = null
      while(true) {
        // Any result other than 0 ends the loop. If the same branch comes up twice, the later read
        // overwrites the earlier one.
        when(reader.H2(RESPONSE_NAMES)) {
          0 -> connectionRequests = b_2.d(ConnectionRequests, false, 1, null).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // connectionRequests is required. If it was never read, its field name goes to missingField
      // instead of a null being stored.
      return PendingConnectionRequestsQuery.Data(
        connectionRequests = connectionRequests ?: missingField(reader, "connectionRequests")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: PendingConnectionRequestsQuery.Data) {
      // The key written here must match the entry in RESPONSE_NAMES so that fromJson can read the
      // output back.
      writer.c("connectionRequests")
      b_2.d(ConnectionRequests, false, 1,
          null).toJson(writer, customScalarAdapters, value.connectionRequests)
    }
  }

  object ConnectionRequests : a_2<PendingConnectionRequestsQuery.ConnectionRequests> {
    /**
     * The order sets the branch numbers used below: nodes is 0, pageInfo is 1 and totalCount is 2.
     * Reordering this list without renumbering the branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PendingConnectionRequestsQuery.ConnectionRequests {
      var nodes: List<PendingConnectionRequestsQuery.Node>? = null
      var pageInfo: PendingConnectionRequestsQuery.PageInfo? = null
      var totalCount: Int? = null
      while(true) {
        when(reader.H2(RESPONSE_NAMES)) {
          // The composed adapter for nodes must stay the same as the one in toJson, or written
          // lists would not read back the same way.
          0 -> nodes =
              b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          1 -> pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. Any one still null after the loop is passed by name to
      // missingField.
      return PendingConnectionRequestsQuery.ConnectionRequests(
        nodes = nodes ?: missingField(reader, "nodes"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: PendingConnectionRequestsQuery.ConnectionRequests) {
      // Keys are written in the same order as RESPONSE_NAMES, each name immediately before its
      // value.
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : a_2<PendingConnectionRequestsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    /**
     * Only __typename is matched by name. Everything else in the object is left to the two
     * fragment adapters after the loop.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PendingConnectionRequestsQuery.Node {
      var __typename: String? = null
      while(true) {
        when(reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reader.B() is called before each fragment read, and the fragments are read in a fixed
      // order: BasicEventPersonInfo first, then ConnectionRequestInfo.
      reader.B()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      reader.B()
      val connectionRequestInfo = ConnectionRequestInfoImpl_ResponseAdapter.ConnectionRequestInfo.fromJson(reader, customScalarAdapters)
      // Only __typename goes through missingField here. The fragment values are used exactly as
      // their adapters return them.
      return PendingConnectionRequestsQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicEventPersonInfo = basicEventPersonInfo,
        connectionRequestInfo = connectionRequestInfo
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: PendingConnectionRequestsQuery.Node) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key is written before either fragment, so each fragment adapter writes its own fields
      // into the same object that holds __typename.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
      ConnectionRequestInfoImpl_ResponseAdapter.ConnectionRequestInfo.toJson(writer, customScalarAdapters, value.connectionRequestInfo)
    }
  }

  object PageInfo : a_2<PendingConnectionRequestsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    /**
     * This follows the same pattern as Node, but with a single fragment, PageInfoBis, read after
     * the __typename loop.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): PendingConnectionRequestsQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when(reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, reader.B() comes right before the fragment read.
      reader.B()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return PendingConnectionRequestsQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: PendingConnectionRequestsQuery.PageInfo) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
