/*
 * Converts ProductConnectionWithEvent and its Node and PageInfo types in both directions, with the
 * same steps as ProductConnectionImpl_ResponseAdapter. The difference is in Node. When n_2.c
 * accepts "Core_Product" for the read __typename, Node reads a ProductBasicInfoWithEvent, which
 * reads its own __typename and withEvent and then the ProductBasicInfo fields, all from one
 * reader. PageInfo reads PageInfoBis under "Core_PageInfo" just as the other connection does.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object ProductConnectionWithEventImpl_ResponseAdapter {
  object ProductConnectionWithEvent : a_2<com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent> {
    /**
     * Indices 0 to 2 are nodes, pageInfo and totalCount; the names and their order match
     * ProductConnection's list.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent {
      var _nodes: List<com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.Node>? = null
      var _pageInfo: com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.PageInfo? = null
      var _totalCount: Int? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Each list entry goes through the Node adapter with true, the flag these adapters use
          // for nested types that read __typename and then a fragment.
          0 -> _nodes = b_2.b(b_2.a(b_2.c(Node, true))).fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = b_2.b(b_2.c(PageInfo, true)).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent(
        nodes = _nodes,
        pageInfo = _pageInfo,
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent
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
      value: com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent?
    ) {
      // The smart cast makes this the non-null overload, and the JvmName keeps the two overloads,
      // which share one JVM signature, from clashing.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Node : a_2<com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.Node {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent? = null
      // On a false result, reader.B() is not called and productBasicInfoWithEvent stays null; on a
      // true result the nested fromJson runs its own loop for __typename and withEvent on the same
      // reader.
      if (n_2.c(n_2.f("Core_Product"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _productBasicInfoWithEvent = ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.Node(
        __typename = ___typename ?: missingField(reader, "__typename"),
        productBasicInfoWithEvent = _productBasicInfoWithEvent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.Node
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The nested toJson writes its __typename, withEvent and ProductBasicInfo fields into this
      // node's object, and only when the fragment is present.
      if (value.productBasicInfoWithEvent != null) {
        ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
      }
    }
  }

  object PageInfo : a_2<com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.PageInfo {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis? = null
      // As in Node, the type test decides whether reader.B() is called and PageInfoBis is read;
      // otherwise pageInfoBis stays null.
      if (n_2.c(n_2.f("Core_PageInfo"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.PageInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        pageInfoBis = _pageInfoBis
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent.PageInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.pageInfoBis != null) {
        PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
      }
    }
  }
}
