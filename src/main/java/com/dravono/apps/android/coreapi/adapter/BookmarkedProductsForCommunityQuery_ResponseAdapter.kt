/*
 * Converts the BookmarkedProductsForCommunityQuery response between JSON and the nested Data,
 * Community, Products and Bookmarks classes. Data's "community" may be null, but "products" and
 * "bookmarks" below it are required: if either key never appears, missingField is called instead
 * of building an object with null. Bookmarks reads __typename by name, then calls reader.B() and
 * passes the same reader to the ProductConnection fragment adapter. It stores that result beside
 * __typename. Each toJson follows the same chain and writes its keys in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.BookmarkedProductsForCommunityQuery
import com.dravono.apps.android.coreapi.fragment.ProductConnectionImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BookmarkedProductsForCommunityQuery_ResponseAdapter {
  object Data : a_2<BookmarkedProductsForCommunityQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("community")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedProductsForCommunityQuery.Data {
      var _community: BookmarkedProductsForCommunityQuery.Community? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Here b_2.c is wrapped in b_2.b, which matches the nullable Community? result. products
          // and bookmarks below have no b_2.b wrapper and are required.
          0 -> _community = b_2.b(b_2.c(Community)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BookmarkedProductsForCommunityQuery.Data(
        community = _community
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedProductsForCommunityQuery.Data) {
      writer.c("community")
      b_2.b(b_2.c(Community)).toJson(writer, customScalarAdapters, value.community)
    }
  }

  object Community : a_2<BookmarkedProductsForCommunityQuery.Community> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedProductsForCommunityQuery.Community {
      var _products: BookmarkedProductsForCommunityQuery.Products? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _products = b_2.c(Products).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When "products" never appeared, missingField is called with the reader and the field name
      // instead of passing null.
      return BookmarkedProductsForCommunityQuery.Community(
        products = _products ?: missingField(reader, "products")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedProductsForCommunityQuery.Community) {
      writer.c("products")
      b_2.c(Products).toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : a_2<BookmarkedProductsForCommunityQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("bookmarks")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedProductsForCommunityQuery.Products {
      var _bookmarks: BookmarkedProductsForCommunityQuery.Bookmarks? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Bookmarks gets the true flag, the same as every adapter in these files whose fromJson
          // calls reader.B() and then a fragment adapter.
          0 -> _bookmarks = b_2.c(Bookmarks, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same rule as for products: if a response has no "bookmarks", it ends in missingField
      // and no Products is built.
      return BookmarkedProductsForCommunityQuery.Products(
        bookmarks = _bookmarks ?: missingField(reader, "bookmarks")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedProductsForCommunityQuery.Products) {
      writer.c("bookmarks")
      b_2.c(Bookmarks, true).toJson(writer, customScalarAdapters, value.bookmarks)
    }
  }

  object Bookmarks : a_2<BookmarkedProductsForCommunityQuery.Bookmarks> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedProductsForCommunityQuery.Bookmarks {
      var __typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Runs after the __typename loop and before the fragment adapter takes the same reader. Node
      // and PageInfo in the event query use this same order.
      reader.B()
      val productConnection = ProductConnectionImpl_ResponseAdapter.ProductConnection.fromJson(reader,
          customScalarAdapters)

      // productConnection has already been read by this point, so a missing __typename still ends
      // in missingField after the fragment has been read.
      return BookmarkedProductsForCommunityQuery.Bookmarks(
        __typename = __typename ?: missingField(reader, "__typename"),
        productConnection = productConnection
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2,
        value: BookmarkedProductsForCommunityQuery.Bookmarks) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written before the fragment's output, so its fields land next to __typename
      // instead of under a name of their own.
      ProductConnectionImpl_ResponseAdapter.ProductConnection.toJson(writer, customScalarAdapters, value.productConnection)
    }
  }
}
