/*
 * Builds the selection lists for a query on "Core_list" keyed as "list" that describes a product
 * list: plain display fields, a category, advertisements and an "eventProducts" subtree. That
 * subtree returns paged products, filters, and subcategories with per-category product counts.
 * Lists nest up to five levels below __root and are declared innermost first, because the object's
 * property initializers run top to bottom and each list must exist before the one that names it.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEventExhibitorInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventAdvertisementFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ProductCategorySelections
import com.dravono.apps.android.coreapi.type.Core_AdvertisementUnion
import com.dravono.apps.android.coreapi.type.Core_Category
import com.dravono.apps.android.coreapi.type.Core_EventFilter
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoriesResult
import com.dravono.apps.android.coreapi.type.Core_EventProductCategory
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_List
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_ProductCategory
import com.dravono.apps.android.coreapi.type.Core_ProductWithEvent
import com.dravono.apps.android.coreapi.type.Core_Products
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ProductViewQuerySelections {
  private val __list_eventProducts_products_pageInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PageInfo", listOf("Core_PageInfo")).c(PageInfoBisSelections.__root).a()
  )

  private val __list_eventProducts_products_nodes_withEvent_bravano: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicEventExhibitorInfoSelections.__root).a()
  )

  /**
   * For each product, withEvent selects isBookmarked and "bravano". Its items are typed
   * Core_Exhibitor with the same three-layer wrapping as Core_agenda in
   * MyScheduleAtEventLevelQuerySelections, and are filled from BasicEventExhibitorInfoSelections.
   */
  private val __list_eventProducts_products_nodes_withEvent: List<z_2> = listOf(
    t_2.a_2("isBookmarked", GraphQLBoolean.type).c(),
    t_2.a_2("bravano", v_2.b(v_2.a(v_2.b(Core_Exhibitor.type)))).e(__list_eventProducts_products_nodes_withEvent_bravano).c()
  )

  /**
   * Product nodes select __typename and id directly as well as through ProductBasicInfoSelections.
   * withEvent here takes its own argument paired with "eventId", the same name the Core_list
   * argument uses in __root.
   */
  private val __list_eventProducts_products_nodes: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("withEvent", Core_ProductWithEvent.type).b(listOf(p.a_2(Core_Product.__withEvent_eventId).b(b0_2("eventId")).a())).e(__list_eventProducts_products_nodes_withEvent).c(),
    u_2.a_2("Core_Product", listOf("Core_Product")).c(ProductBasicInfoSelections.__root).a()
  )

  /**
   * Products are paged: nodes, totalCount, then pageInfo from PageInfoBisSelections.
   */
  private val __list_eventProducts_products: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(Core_Product.type)).e(__list_eventProducts_products_nodes).c(),
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__list_eventProducts_products_pageInfo).c()
  )

  private val __list_eventProducts_subcategories_categories_category: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ProductCategory", listOf("Core_ProductCategory")).c(ProductCategorySelections.__root).a()
  )

  /**
   * Each subcategory entry pairs a category, filled from ProductCategorySelections, with its
   * productCount typed GraphQLInt.
   */
  private val __list_eventProducts_subcategories_categories: List<z_2> = listOf(
    t_2.a_2("category", v_2.b(Core_ProductCategory.type)).e(__list_eventProducts_subcategories_categories_category).c(),
    t_2.a_2("productCount", v_2.b(GraphQLInt.type)).c()
  )

  /**
   * Subcategories hold the categories list and a totalCount, with no pageInfo.
   */
  private val __list_eventProducts_subcategories: List<z_2> = listOf(
    t_2.a_2("categories", v_2.b(v_2.a(v_2.b(Core_EventProductCategory.type)))).e(__list_eventProducts_subcategories_categories).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  /**
   * This is the same filter block as __view_filters in PeopleListQuerySelections, kept separately
   * here.
   */
  private val __list_eventProducts_filters: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventFilter", listOf("Core_EventFilter")).c(EventFilterSelections.__root).a()
  )

  /**
   * eventProducts has three children: products, filters and subcategories, each with its own list
   * declared above.
   */
  private val __list_eventProducts: List<z_2> = listOf(
    t_2.a_2("products", Core_Products.type).e(__list_eventProducts_products).c(),
    t_2.a_2("filters", v_2.a(Core_EventFilter.type)).e(__list_eventProducts_filters).c(),
    t_2.a_2("subcategories", v_2.b(Core_EventProductCategoriesResult.type)).e(__list_eventProducts_subcategories).c()
  )

  /**
   * This advertisement block lists three concrete types. Here the field is typed
   * Core_AdvertisementUnion, while PeopleListQuerySelections types it Core_Advertisements.
   */
  private val __list_advertisements: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_AdvertisementUnion", listOf("Core_RedirectUrlAdvertisement", "Core_RedirectNoneAdvertisement", "Core_ExhibitorAdvertisement")).c(EventAdvertisementFragmentSelections.__root).a()
  )

  /**
   * Category selects only id and name, written inline.
   */
  private val __list_category: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c()
  )

  /**
   * The list has eight children: four display strings, eventProducts, viewMode, advertisements and
   * category.
   */
  private val __list: List<z_2> = listOf(
    t_2.a_2("backgroundImageUrl", GraphQLString.type).c(),
    t_2.a_2("color", GraphQLString.type).c(),
    t_2.a_2("iconUrl", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c(),
    t_2.a_2("eventProducts", Core_EventProducts.type).e(__list_eventProducts).c(),
    t_2.a_2("viewMode", GraphQLString.type).c(),
    t_2.a_2("advertisements", v_2.a(Core_AdvertisementUnion.type)).e(__list_advertisements).c(),
    t_2.a_2("category", Core_Category.type).e(__list_category).c()
  )

  /**
   * Core_list takes seven arguments: viewId, search, cursor, filter, eventId, eventIdExists and
   * includeFilters, each paired with a name of the same spelling. OnlinePeopleQuerySelections uses
   * only viewId and cursor on the same field.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_list", Core_List.type).a("list").b(listOf(p.a_2(Query.__Core_list_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_list_search).b(b0_2("search")).a(), p.a_2(Query.__Core_list_cursor).b(b0_2("cursor")).a(), p.a_2(Query.__Core_list_filter).b(b0_2("filter")).a(), p.a_2(Query.__Core_list_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_list_eventIdExists).b(b0_2("eventIdExists")).a(), p.a_2(Query.__Core_list_includeFilters).b(b0_2("includeFilters")).a())).e(__list).c()
  )
}
