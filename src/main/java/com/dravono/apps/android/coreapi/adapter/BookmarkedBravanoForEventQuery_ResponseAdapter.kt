/*
 * Converts the BookmarkedBravanoForEventQuery response between JSON and its Data, Bravano, Node
 * and PageInfo classes, with one adapter object for each level. Data reads "bravano" through
 * Bravano. Bravano reads the "nodes" list through Node and "pageInfo" through PageInfo. Each
 * fromJson loops over reader.H2 with its RESPONSE_NAMES, and any field it never sees stays null.
 * Node and PageInfo then call reader.B() and hand the same reader to a fragment adapter. Each
 * toJson writes its keys in RESPONSE_NAMES order, and the fragment adapters write into the same
 * writer.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.BookmarkedBravanoForEventQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BookmarkedBravanoForEventQuery_ResponseAdapter {
  object Data : a_2<BookmarkedBravanoForEventQuery.Data> {
    /**
     * H2 is given this list, and the when branches below match its positions, so index 0 means
     * "bravano". Reorder the list and the branches together.
     */
    val RESPONSE_NAMES: List<String> = listOf("bravano")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoForEventQuery.Data {
      var _bravano: BookmarkedBravanoForEventQuery.Bravano? = null

      // The loop stops at the first H2 result other than 0, so a response with no "bravano" key
      // gives Data(bravano = null) rather than an error.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _bravano = b_2.b(b_2.c(Bravano)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BookmarkedBravanoForEventQuery.Data(
        bravano = _bravano
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedBravanoForEventQuery.Data) {
      writer.c("bravano")
      b_2.b(b_2.c(Bravano)).toJson(writer, customScalarAdapters, value.bravano)
    }
  }

  object Bravano : a_2<BookmarkedBravanoForEventQuery.Bravano> {
    /**
     * Index 0 is nodes and index 1 is pageInfo in the when below, and toJson writes them in that
     * same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoForEventQuery.Bravano {
      var _nodes: List<BookmarkedBravanoForEventQuery.Node?>? = null
      var _pageInfo: BookmarkedBravanoForEventQuery.PageInfo? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Read from the inside out: each element goes through Node with the true flag, then
          // b_2.b, then b_2.a, then an outer b_2.b. The two b_2.b calls line up with the two ?
          // marks in the List<Node?>? type of _nodes.
          0 -> _nodes = b_2.b(b_2.a(b_2.b(b_2.c(Node, true)))).fromJson(reader, customScalarAdapters)
          // Node and PageInfo are the two adapters here passed with true, and they are exactly the
          // ones whose fromJson calls reader.B() and then a fragment adapter.
          1 -> _pageInfo = b_2.b(b_2.c(PageInfo, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BookmarkedBravanoForEventQuery.Bravano(
        nodes = _nodes,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedBravanoForEventQuery.Bravano) {
      writer.c("nodes")
      b_2.b(b_2.a(b_2.b(b_2.c(Node, true)))).toJson(writer, customScalarAdapters, value.nodes)

      writer.c("pageInfo")
      b_2.b(b_2.c(PageInfo, true)).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : a_2<BookmarkedBravanoForEventQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoForEventQuery.Node {
      var __typename: String? = null

      // Only __typename is matched by name. Once the loop stops, the same reader goes on to the
      // BasicEventExhibitorInfo fragment adapter.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Called after the name loop has stopped and before the fragment adapter takes the reader;
      // PageInfo below uses the same order.
      reader.B()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)

      // __typename is required. If it never appeared, missingField is called with the reader and the
      // field name instead of passing null on.
      return BookmarkedBravanoForEventQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedBravanoForEventQuery.Node) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No writer.c name is written before this call, so the fragment's output sits at the same
      // level as __typename instead of under a key of its own.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  object PageInfo : a_2<BookmarkedBravanoForEventQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoForEventQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.B()
      // The fragment result is read from the same reader after reader.B() and is stored beside
      // __typename in PageInfo.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return BookmarkedBravanoForEventQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedBravanoForEventQuery.PageInfo) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
