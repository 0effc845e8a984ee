/*
 * Converts the BookmarkedBravanoForCommunityQuery response between JSON and its model types, with
 * each fromJson handing its nested object to the adapter one level below. Each fromJson loops over
 * reader.H2(RESPONSE_NAMES) and assigns the field whose case index matches that name's position,
 * leaving the loop on any other result. Node and PageInfo read only __typename themselves, call
 * reader.B, and then let a fragment adapter read the same object. Their toJson writes __typename
 * and lets the fragment write straight after it. Data and Community pass a missing child through
 * as null, while Bravano, Node and PageInfo send a missing required field to missingField.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.BookmarkedBravanoForCommunityQuery
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

/**
 * Covers the response tree Data, then Community, then Bravano, then each Node and the PageInfo,
 * with one adapter per level.
 */
object BookmarkedBravanoForCommunityQuery_ResponseAdapter {
  /**
   * Data and Community each hold one nullable child and differ only in the key. Both wrap the
   * child adapter as b_2.b(b_2.c(..., false)) in fromJson and in toJson alike, unlike the true
   * passed for Node and PageInfo.
   */
  object Data : a_2<BookmarkedBravanoForCommunityQuery.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoForCommunityQuery.Data {
      // If the community key never appears, the loop ends with this still null, and Data is built
      // with a null community; missingField is not involved.
      var community: BookmarkedBravanoForCommunityQuery.Community? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> community =
              b_2.b(b_2.c(Community, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BookmarkedBravanoForCommunityQuery.Data(
        community = community
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: BookmarkedBravanoForCommunityQuery.Data,
    ) {
      writer.c("community")
      b_2.b(b_2.c(Community, false)).toJson(writer, customScalarAdapters,
          value.community)
    }

    val RESPONSE_NAMES: List<String> = listOf("community")
  }

  object Community : a_2<BookmarkedBravanoForCommunityQuery.Community> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoForCommunityQuery.Community {
      // Likewise stays null if bravano is absent, and Community is built with that null.
      var bravano: BookmarkedBravanoForCommunityQuery.Bravano? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> bravano =
              b_2.b(b_2.c(Bravano, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BookmarkedBravanoForCommunityQuery.Community(
        bravano = bravano
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: BookmarkedBravanoForCommunityQuery.Community,
    ) {
      // The key is written even when value.bravano is null, and the value is then handed to the
      // same wrapped adapter that fromJson uses.
      writer.c("bravano")
      b_2.b(b_2.c(Bravano, false)).toJson(writer, customScalarAdapters,
          value.bravano)
    }

    val RESPONSE_NAMES: List<String> = listOf("bravano")
  }

  object Bravano : a_2<BookmarkedBravanoForCommunityQuery.Bravano> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoForCommunityQuery.Bravano {
      // The three locals start null and are filled in whatever order the keys arrive, because each
      // pass of the loop dispatches on the returned index; a repeated key overwrites the earlier
      // value. For example, names arriving as totalCount, nodes, pageInfo give cases 2, 0, 1,
      // which fill all three.
      var nodes: List<BookmarkedBravanoForCommunityQuery.Node>? = null
      var pageInfo: BookmarkedBravanoForCommunityQuery.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> nodes = b_2.a(b_2.c(Node, true)).fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so any field still null after the loop goes to missingField
      // with its field name instead of being passed on.
      return BookmarkedBravanoForCommunityQuery.Bravano(
        nodes = nodes ?: missingField(reader, "nodes"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    /**
     * Writes all three keys in the fixed order nodes, pageInfo, totalCount, whatever order they
     * were read in.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: BookmarkedBravanoForCommunityQuery.Bravano,
    ) {
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }

    /**
     * Positions 0, 1 and 2 here are the case labels in fromJson. Reordering this list without
     * reordering the cases would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")
  }

  object Node : a_2<BookmarkedBravanoForCommunityQuery.Node> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoForCommunityQuery.Node {
      // Only __typename is taken from the loop, and any other name ends it. The exhibitor fields
      // are left to the fragment adapter, which runs after reader.B.
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again.
      reader.B()
      val basicExhibitorInfo =
          BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      // A node without __typename goes to missingField rather than being built with null.
      return BookmarkedBravanoForCommunityQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: BookmarkedBravanoForCommunityQuery.Node,
    ) {
      // No writer.c call comes between the __typename value and the fragment's toJson, so the
      // fragment's output follows __typename directly in the writer.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicExhibitorInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same pattern as Node, with PageInfoBisImpl_ResponseAdapter in place of the
   * exhibitor fragment.
   */
  object PageInfo : a_2<BookmarkedBravanoForCommunityQuery.PageInfo> {
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedBravanoForCommunityQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again.
      reader.B()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return BookmarkedBravanoForCommunityQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: BookmarkedBravanoForCommunityQuery.PageInfo,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
