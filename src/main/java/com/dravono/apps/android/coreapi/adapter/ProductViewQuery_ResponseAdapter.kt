/*
 * Converts the ProductViewQuery JSON response to and from its Kotlin data classes, with one nested
 * adapter object for each response type. Data.fromJson starts the read and hands each nested
 * object to the adapter of its type, so control goes down through List, EventProducts, Products,
 * Node and the rest, and each adapter returns a built object to its parent. Every fromJson gathers
 * fields into local nullable vars inside a loop and then builds the result; a required field that
 * never arrived goes to missingField. Adapters tied to a fragment read __typename first and then
 * let the fragment's adapter read from the same reader. Each toJson writes its keys in
 * RESPONSE_NAMES order and adds the fragment's output with no key of its own.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ProductViewQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductCategoryImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_ViewModeEnum_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

/**
 * The objects need no instance or state, so one object can be shared by every parse and by both
 * directions.
 */
object ProductViewQuery_ResponseAdapter {
  /**
   * Root adapter for the query result; it is the only adapter here that the others do not reach
   * through a field.
   */
  object Data : a_2<ProductViewQuery.Data> {
    /**
     * The when branches in fromJson count from 0 in the same order as these keys, so the list and
     * the branches must change together.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "list"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.Data {
      var list: ProductViewQuery.List? = null
      // The loop runs until the when reaches its else branch. A key that matches a branch a second
      // time overwrites the earlier value, because each branch only reassigns a var.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Example: for {"list": {...}} branch 0 is taken and the inner object goes to the List
          // adapter below, wrapped by b_2.c.
          0 -> list = b_2.c(List).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // list has no null form. When it was never set, missingField is called with the reader and the
      // key rather than building Data with null.
      return ProductViewQuery.Data(
        list = list ?: missingField(reader, "list")
      )
    }

    /**
     * Writes the same single key that fromJson reads, with the same b_2.c(List) chain, so a value
     * written here reads back through fromJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.Data) {
      writer.c("list")
      b_2.c(List).toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Adapter for the list object: four optional strings plus the product block, view mode, ads and
   * an optional category.
   */
  object List : a_2<ProductViewQuery.List> {
    /**
     * Index example: "viewMode" is entry 5, which matches branch 5 and goes to
     * Core_ViewModeEnum_ResponseAdapter. Moving it in this list without moving the branch would
     * send that value to the wrong adapter.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "backgroundImageUrl",
        "color",
        "iconUrl",
        "name",
        "eventProducts",
        "viewMode",
        "advertisements",
        "category"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.List {
      var backgroundImageUrl: String? = null
      var color: String? = null
      var iconUrl: String? = null
      var name: String? = null
      var eventProducts: ProductViewQuery.EventProducts? = null
      var viewMode: Core_ViewModeEnum? = null
      var advertisements: kotlin.collections.List<ProductViewQuery.Advertisement>? = null
      var category: ProductViewQuery.Category2? = null
      // The eight locals start as null, so after the loop a null means either that the key never
      // matched or that the adapter produced null.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> backgroundImageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> color = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> iconUrl = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> name = b_2.i.fromJson(reader, customScalarAdapters)
          // eventProducts, advertisements and category each go through a different wrapper chain,
          // and toJson uses the same chain for each field; changing a chain in only one direction
          // would break round trips.
          4 -> eventProducts = b_2.c(EventProducts).fromJson(reader, customScalarAdapters)
          5 -> viewMode = Core_ViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> advertisements = b_2.a(b_2.c(Advertisement, true)).fromJson(reader, customScalarAdapters)
          7 -> category = b_2.b(b_2.c(Category2)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // backgroundImageUrl, color, iconUrl, name and category stay null when absent.
      // eventProducts, viewMode and advertisements go to missingField with their key when never set.
      return ProductViewQuery.List(
        backgroundImageUrl = backgroundImageUrl,
        color = color,
        iconUrl = iconUrl,
        name = name,
        eventProducts = eventProducts ?: missingField(reader, "eventProducts"),
        viewMode = viewMode ?: missingField(reader, "viewMode"),
        advertisements = advertisements ?: missingField(reader, "advertisements"),
        category = category
      )
    }

    /**
     * Every key is written with writer.c even when its value is null, so the output always holds
     * all eight keys in RESPONSE_NAMES order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.List) {
      writer.c("backgroundImageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
      writer.c("color")
      b_2.i.toJson(writer, customScalarAdapters, value.color)
      writer.c("iconUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.c("name")
      b_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.c("eventProducts")
      b_2.c(EventProducts).toJson(writer, customScalarAdapters, value.eventProducts)
      writer.c("viewMode")
      Core_ViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewMode)
      writer.c("advertisements")
      b_2.a(b_2.c(Advertisement, true)).toJson(writer, customScalarAdapters, value.advertisements)
      writer.c("category")
      b_2.b(b_2.c(Category2)).toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Holds the product page, the optional filter list and the subcategory block for the list.
   */
  object EventProducts : a_2<ProductViewQuery.EventProducts> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "products",
        "filters",
        "subcategories"
    )

    /**
     * products and subcategories are required, while filters is passed on as null when it was
     * never set.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.EventProducts {
      var products: ProductViewQuery.Products? = null
      var filters: kotlin.collections.List<ProductViewQuery.Filter>? = null
      var subcategories: ProductViewQuery.Subcategories? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> products = b_2.c(Products).fromJson(reader, customScalarAdapters)
          // filters uses the b_2.b, b_2.a, b_2.c chain with the true flag, the same nesting that
          // toJson writes at the filters key.
          1 -> filters = b_2.b(b_2.a(b_2.c(Filter, true))).fromJson(reader, customScalarAdapters)
          2 -> subcategories = b_2.c(Subcategories).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an object with only "products" and "subcategories" builds EventProducts with
      // filters = null and no call to missingField.
      return ProductViewQuery.EventProducts(
        products = products ?: missingField(reader, "products"),
        filters = filters,
        subcategories = subcategories ?: missingField(reader, "subcategories")
      )
    }

    /**
     * The order of writes matches RESPONSE_NAMES: products, filters, subcategories.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.EventProducts) {
      writer.c("products")
      b_2.c(Products).toJson(writer, customScalarAdapters, value.products)
      writer.c("filters")
      b_2.b(b_2.a(b_2.c(Filter, true))).toJson(writer, customScalarAdapters, value.filters)
      writer.c("subcategories")
      b_2.c(Subcategories).toJson(writer, customScalarAdapters, value.subcategories)
    }
  }

  /**
   * Adapter for one page of products: the node list, a count and the page info.
   */
  object Products : a_2<ProductViewQuery.Products> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "nodes",
        "totalCount",
        "pageInfo"
    )

    /**
     * nodes, totalCount and pageInfo are all required. Each one that is never set goes to missingField
     * with its key.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.Products {
      var nodes: kotlin.collections.List<ProductViewQuery.Node>? = null
      var totalCount: Int? = null
      var pageInfo: ProductViewQuery.PageInfo? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          // totalCount is read as a nullable Int so that its absence can be told apart from a real
          // 0 before the missingField check.
          1 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"nodes": [], "totalCount": 0} has no pageInfo, so pageInfo stays null and
      // missingField is called with "pageInfo". An empty nodes list is still a value and passes.
      return ProductViewQuery.Products(
        nodes = nodes ?: missingField(reader, "nodes"),
        totalCount = totalCount ?: missingField(reader, "totalCount"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    /**
     * pageInfo is written with the same b_2.c(PageInfo, true) chain that fromJson reads it with.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.Products) {
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
      writer.c("pageInfo")
      b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * A product node: the type name, the id, optional event data and the ProductBasicInfo fragment.
   */
  object Node : a_2<ProductViewQuery.Node> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "__typename",
        "id",
        "withEvent"
    )

    /**
     * The fragment read depends on reader.B() being called after this adapter's own keys. Without
     * it, the fragment adapter would start wherever the loop left the reader.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.Node {
      var __typename: String? = null
      var id: String? = null
      var withEvent: ProductViewQuery.WithEvent? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          // withEvent may be missing or null; it is passed on as is and never goes to
          // missingField.
          2 -> withEvent = b_2.b(b_2.c(WithEvent)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind to read the fragment's fields from the same object
      reader.B()
      // The fragment adapter's result is used as returned; no missingField check covers it here.
      val productBasicInfo = ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)
      // __typename and id are required; the missingField checks run only after the fragment has
      // been read, so a missing id still costs the fragment read.
      return ProductViewQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        withEvent = withEvent,
        productBasicInfo = productBasicInfo
      )
    }

    /**
     * The fragment's fields follow withEvent in the same object, with no key written for them
     * first.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.Node) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("withEvent")
      b_2.b(b_2.c(WithEvent)).toJson(writer, customScalarAdapters, value.withEvent)
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters, value.productBasicInfo)
    }
  }

  /**
   * Per-event state for a product: a bookmark flag and a list of exhibitors under the key
   * "bravano".
   */
  object WithEvent : a_2<ProductViewQuery.WithEvent> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "isBookmarked",
        "bravano"
    )

    /**
     * isBookmarked is a nullable Boolean while it is read, so false is kept and only absence goes
     * to missingField.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.WithEvent {
      var isBookmarked: Boolean? = null
      var bravano: kotlin.collections.List<ProductViewQuery.Exhibitor>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> isBookmarked = b_2.f.fromJson(reader, customScalarAdapters)
          // The exhibitor list key is "bravano", and the same key is written back in toJson; the
          // Kotlin field has the same name.
          1 -> bravano = b_2.a(b_2.c(Exhibitor, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. A bookmark flag or exhibitor list that is never set goes to
      // missingField.
      return ProductViewQuery.WithEvent(
        isBookmarked = isBookmarked ?: missingField(reader, "isBookmarked"),
        bravano = bravano ?: missingField(reader, "bravano")
      )
    }

    /**
     * Writes the two keys in the order of RESPONSE_NAMES: isBookmarked, then bravano.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.WithEvent) {
      writer.c("isBookmarked")
      b_2.f.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.c("bravano")
      b_2.a(b_2.c(Exhibitor, true)).toJson(writer, customScalarAdapters, value.bravano)
    }
  }

  /**
   * An exhibitor entry made of its type name plus the BasicEventExhibitorInfo fragment, read in
   * that order.
   */
  object Exhibitor : a_2<ProductViewQuery.Exhibitor> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.Exhibitor {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind to read the fragment's fields from the same object
      reader.B()
      // The fragment is read after reader.B(), from the same exhibitor object whose __typename was
      // just taken.
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.Exhibitor(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    /**
     * The fragment's fields are written straight after __typename, with no key of their own.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.Exhibitor) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  /**
   * The category attached to the list. The object itself is optional at List's category field, but
   * once present both id and name are required.
   */
  object Category2 : a_2<ProductViewQuery.Category2> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "id",
        "name"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.Category2 {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id": "x"} with no name leaves name null, and missingField is called with
      // "name".
      return ProductViewQuery.Category2(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes id and then name, with the same b_2.a adapter that fromJson uses for both.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.Category2) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Page info made of __typename plus the PageInfoBis fragment; reached from Products through
   * b_2.c(PageInfo, true).
   */
  object PageInfo : a_2<ProductViewQuery.PageInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind to read the fragment's fields from the same object
      reader.B()
      // PageInfoBis reads its own fields from the same object after reader.B().
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    /**
     * The fragment output goes straight after __typename, inside the object that toJson's caller
     * opened.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.PageInfo) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * One filter entry: its type name plus the EventFilter fragment, reached from EventProducts
   * through the filters chain.
   */
  object Filter : a_2<ProductViewQuery.Filter> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.Filter {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind to read the fragment's fields from the same object
      reader.B()
      // The EventFilter fragment is read from the same object after reader.B(), as in the other
      // fragment adapters here.
      val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.Filter(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventFilter = eventFilter
      )
    }

    /**
     * Writes __typename and then the fragment's fields, matching the order in which fromJson reads
     * them.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.Filter) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

  /**
   * Subcategory block: the category list and a total count, both required.
   */
  object Subcategories : a_2<ProductViewQuery.Subcategories> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "categories",
        "totalCount"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.Subcategories {
      var categories: kotlin.collections.List<ProductViewQuery.Category>? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Each list item goes to the Category adapter through b_2.a(b_2.c(Category)), which has
          // no true flag, unlike the node and filter lists.
          0 -> categories = b_2.a(b_2.c(Category)).fromJson(reader, customScalarAdapters)
          1 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an empty categories list with totalCount 0 passes both checks, because neither
      // value is null.
      return ProductViewQuery.Subcategories(
        categories = categories ?: missingField(reader, "categories"),
        totalCount = totalCount ?: missingField(reader, "totalCount")
      )
    }

    /**
     * Writes categories and then totalCount, with the same chains that fromJson reads them with.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.Subcategories) {
      writer.c("categories")
      b_2.a(b_2.c(Category)).toJson(writer, customScalarAdapters, value.categories)
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * One subcategory entry: a nested category object and the number of products in it.
   */
  object Category : a_2<ProductViewQuery.Category> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "category",
        "productCount"
    )

    /**
     * category is required and read through b_2.c(Category1, true); productCount is a required
     * Int.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.Category {
      var category: ProductViewQuery.Category1? = null
      var productCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> category = b_2.c(Category1, true).fromJson(reader, customScalarAdapters)
          1 -> productCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either value left null after the loop goes to missingField with its key, category first.
      return ProductViewQuery.Category(
        category = category ?: missingField(reader, "category"),
        productCount = productCount ?: missingField(reader, "productCount")
      )
    }

    /**
     * Writes the nested category with the same chain that fromJson uses, and then productCount.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.Category) {
      writer.c("category")
      b_2.c(Category1, true).toJson(writer, customScalarAdapters, value.category)
      writer.c("productCount")
      b_2.b.toJson(writer, customScalarAdapters, value.productCount)
    }
  }

  /**
   * The nested category inside a subcategory entry: __typename plus the ProductCategory fragment.
   */
  object Category1 : a_2<ProductViewQuery.Category1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.Category1 {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind to read the fragment's fields from the same object
      reader.B()
      // ProductCategory reads from the same object after reader.B(), so its fields share the
      // object with __typename.
      val productCategory = ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.Category1(
        __typename = __typename ?: missingField(reader, "__typename"),
        productCategory = productCategory
      )
    }

    /**
     * The fragment's fields follow __typename with no key written for them.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.Category1) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters, value.productCategory)
    }
  }

  /**
   * One advertisement in List's required advertisements list: __typename plus the
   * EventAdvertisementFragment.
   */
  object Advertisement : a_2<ProductViewQuery.Advertisement> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ProductViewQuery.Advertisement {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind to read the fragment's fields from the same object
      reader.B()
      // The fragment adapter reads the rest of the same advertisement object after reader.B().
      val eventAdvertisementFragment = EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.Advertisement(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventAdvertisementFragment = eventAdvertisementFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields; the surrounding object comes from the list
     * chain in List.toJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: ProductViewQuery.Advertisement) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementFragment)
    }
  }
}
