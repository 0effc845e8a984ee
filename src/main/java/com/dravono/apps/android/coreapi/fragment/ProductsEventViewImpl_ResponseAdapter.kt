/*
 * Converts the products event view fragment between JSON and its model classes, with one adapter
 * object per nesting level. Each adapter reads its named fields in a loop, then hands the same
 * reader on to the next fragment's adapter: EventView for the view, and ProductCategory through
 * OnCore_ProductCategory for the category. Writing mirrors reading, named fields first and then
 * the spread fragment's fields through the same writer.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_ViewModeEnum_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ProductsEventViewImpl_ResponseAdapter {
  object ProductsEventView : a_2<com.dravono.apps.android.coreapi.fragment.ProductsEventView> {
    /**
     * A name's position in this list is its branch number in the read loop, so 0 is __typename, 1
     * category and 2 viewMode; reordering one without the other puts values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "category", "viewMode")

    /**
     * Fields are collected into nullable locals; __typename is the only one that must be present,
     * while category and viewMode stay null when they never arrive.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductsEventView {
      var ___typename: String? = null
      var _category: com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category? = null
      var _viewMode: Core_ViewModeEnum? = null
  
      while (true) {
        // Any result other than 0, 1 or 2 leaves the loop; if the same index came back twice, the
        // later value would replace the earlier one.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _category = b_2.b(b_2.c(Category, true)).fromJson(reader, customScalarAdapters)
          2 -> _viewMode = b_2.b(Core_ViewModeEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // EventView is read only after the loop, from the same reader, and has no null case in the
      // result.
      val _eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // missingField throws when __typename was never read, so such a response fails here even
      // though EventView was already parsed.
      return com.dravono.apps.android.coreapi.fragment.ProductsEventView(
        __typename = ___typename ?: missingField(reader, "__typename"),
        eventView = _eventView,
        category = _category,
        viewMode = _viewMode
      )
    }

    /**
     * Writes __typename, category and viewMode in that order, then the EventView fragment's fields
     * through the same writer with no field name of their own.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductsEventView
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("category")
      b_2.b(b_2.c(Category, false)).toJson(writer, customScalarAdapters, value.category)

      writer.c("viewMode")
      b_2.b(Core_ViewModeEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.viewMode)

      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductsEventView?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Category : a_2<com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "onCore_ProductCategory")

    /**
     * The inline fragment can be filled twice: once by the loop under its own name, and again
     * after the loop when __typename is exactly Core_ProductCategory, where the second read
     * replaces the first. Example: a type name of Core_ProductCategory gives the wrapper from the
     * second read; any other type name keeps what the loop found, or null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category {
      var ___typename: String? = null
      var _onCore_ProductCategory: com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category.OnCore_ProductCategory? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _onCore_ProductCategory = b_2.b(b_2.c(OnCore_ProductCategory, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The server sends an inline fragment's fields in the object itself: read them again by its type.
      if (___typename == "Core_ProductCategory") { reader.rewind(); _onCore_ProductCategory = OnCore_ProductCategory.fromJson(reader, customScalarAdapters) }

      // A null __typename fails the string comparison above and then throws in missingField here.
      return com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onCore_ProductCategory = _onCore_ProductCategory
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // When the inline fragment is null nothing follows __typename; otherwise its fields are
      // written right after it through the same writer.
      value.onCore_ProductCategory?.let { OnCore_ProductCategory.toJson(writer, customScalarAdapters, it) }

    }
  }

  object OnCore_ProductCategory : a_2<com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category.OnCore_ProductCategory> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Requires __typename, then hands the same reader to the ProductCategory adapter, whose result
     * is always present.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category.OnCore_ProductCategory {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _productCategory = ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category.OnCore_ProductCategory(
        __typename = ___typename ?: missingField(reader, "__typename"),
        productCategory = _productCategory
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ProductsEventView.Category.OnCore_ProductCategory
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters, value.productCategory)
    }
  }
}
