/*
 * Converts ProductConnection, its Node entries and its PageInfo between JSON and objects. The top
 * adapter reads nodes as a nullable list of Node, pageInfo through the PageInfo adapter, and
 * totalCount as a required Int. Node and PageInfo each read __typename, then read their fragment
 * from the same reader only when n_2.c accepts "Core_Product" or "Core_PageInfo"; otherwise the
 * fragment field stays null. Writing follows the same order and puts a fragment's fields into the
 * enclosing object only when it is non-null.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object ProductConnectionImpl_ResponseAdapter {
  object ProductConnection : a_2<com.dravono.apps.android.coreapi.fragment.ProductConnection> {
    /**
     * Indices 0, 1 and 2 map to nodes, pageInfo and totalCount in the fromJson branches; for
     * example, index 2 reads an Int through b_2.b.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductConnection {
      var _nodes: List<com.dravono.apps.android.coreapi.fragment.ProductConnection.Node>? = null
      var _pageInfo: com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo? = null
      var _totalCount: Int? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Both nested adapters are passed with true, like every adapter in these files that
          // reads __typename and then calls reader.B().
          0 -> _nodes = b_2.b(b_2.a(b_2.c(Node, true))).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = b_2.b(b_2.c(PageInfo, true)).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ProductConnection(
        nodes = _nodes,
        pageInfo = _pageInfo,
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnection
    ) {
      writer.c("nodes")
      b_2.b(b_2.a(b_2.c(Node, true))).toJson(writer, customScalarAdapters, value.nodes)

      writer.c("pageInfo")
      b_2.b(b_2.c(PageInfo, true)).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnection?
    ) {
      // The smart cast picks the non-null overload; the JvmName lets both overloads, which share
      // one JVM signature, exist.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Node : a_2<com.dravono.apps.android.coreapi.fragment.ProductConnection.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductConnection.Node {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo? = null
      // The test takes the read ___typename, which can still be null at this point; reader.B() and
      // the ProductBasicInfo read happen only on a true result.
      if (n_2.c(n_2.f("Core_Product"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _productBasicInfo = ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.ProductConnection.Node(
        __typename = ___typename ?: missingField(reader, "__typename"),
        productBasicInfo = _productBasicInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnection.Node
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Writing the fragment only when present keeps a Node that was read without it from gaining
      // ProductBasicInfo fields on output.
      if (value.productBasicInfo != null) {
        ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters, value.productBasicInfo)
      }
    }
  }

  object PageInfo : a_2<com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis? = null
      // Same pattern as Node, with "Core_PageInfo" deciding whether PageInfoBis is read.
      if (n_2.c(n_2.f("Core_PageInfo"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        pageInfoBis = _pageInfoBis
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnection.PageInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.pageInfoBis != null) {
        PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
      }
    }
  }
}
