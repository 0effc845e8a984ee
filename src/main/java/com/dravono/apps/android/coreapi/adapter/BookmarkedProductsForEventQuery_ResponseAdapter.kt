/*
 * Converts the bookmarked-products query response between JSON and BookmarkedProductsForEventQuery
 * objects, with one nested adapter per level: Data holds products, Products holds bookmarks, and
 * Bookmarks holds a __typename plus a fragment read from the same JSON object. fromJson runs
 * top-down, and each level passes the same reader to the next. toJson mirrors that nesting on the
 * writer. Required fields that never arrive go to missingField instead of becoming null.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.BookmarkedProductsForEventQuery
import com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEventImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object BookmarkedProductsForEventQuery_ResponseAdapter {
  public object Data : a_2<BookmarkedProductsForEventQuery.Data> {
    /**
     * Each name's position here is the index that the when in fromJson matches, so "products" is
     * case 0. Adding a name needs a matching case.
     */
    public val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedProductsForEventQuery.Data {
      var _products: BookmarkedProductsForEventQuery.Products? = null
      // The loop keeps going while the returned index is a listed case and stops on any other
      // value. If case 0 comes up again, the later value replaces the earlier one.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 ->
            _products = b_2.d(Products, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // products is non-null in Data, so an absent value is handed to missingField with the field name
      // instead of being stored as null.
      return BookmarkedProductsForEventQuery.Data(
          products = _products ?: missingField(reader, "products")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: BookmarkedProductsForEventQuery.Data,
    ) {
      // The key is written before its value, using the same adapter chain as fromJson, so a
      // written Data reads back the same way.
      writer.c("products")
      b_2.d(Products, false, 1, null).toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Products : a_2<BookmarkedProductsForEventQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("bookmarks")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedProductsForEventQuery.Products {
      var _bookmarks: BookmarkedProductsForEventQuery.Bookmarks? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 ->
            _bookmarks = b_2.c(Bookmarks, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rule for bookmarks: an absent value goes to missingField rather than producing a Products
      // without bookmarks.
      return BookmarkedProductsForEventQuery.Products(
          bookmarks = _bookmarks ?: missingField(reader, "bookmarks")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: BookmarkedProductsForEventQuery.Products,
    ) {
      writer.c("bookmarks")
      b_2.c(Bookmarks, true).toJson(writer, customScalarAdapters, value.bookmarks)
    }
  }

  public object Bookmarks : a_2<BookmarkedProductsForEventQuery.Bookmarks> {
    /**
     * Only __typename is listed, so any result other than 0 ends this loop. The object's other
     * fields are left to the fragment adapter below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        BookmarkedProductsForEventQuery.Bookmarks {
      var _typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment reads its fields from the same object
      reader.B()
      // This call must come after reader.B(). Swapping the two would make the fragment start from
      // wherever the __typename loop stopped. Its result is stored with no null check.
      val value_productConnectionWithEvent =
          ProductConnectionWithEventImpl_ResponseAdapter.ProductConnectionWithEvent.fromJson(reader,
          customScalarAdapters)
      return BookmarkedProductsForEventQuery.Bookmarks(
        __typename = _typename ?: missingField(reader, "__typename"),
        productConnectionWithEvent = value_productConnectionWithEvent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: BookmarkedProductsForEventQuery.Bookmarks,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment gets no key of its own. Its fields go into the same object right after
      // __typename, matching how fromJson reads both from one object.
      ProductConnectionWithEventImpl_ResponseAdapter.ProductConnectionWithEvent.toJson(writer,
          customScalarAdapters, value.productConnectionWithEvent)
    }
  }
}
