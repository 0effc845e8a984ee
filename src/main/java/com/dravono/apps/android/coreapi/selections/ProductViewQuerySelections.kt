package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Category
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoriesResult
import com.dravono.apps.android.coreapi.type.Core_EventProductCategory
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_List
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Products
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

  private val __list_eventProducts_products: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.a(GraphQLString.type)).c(),
    t_2.a_2("totalCount", GraphQLString.type).c(),
    t_2.a_2("pageInfo", Core_PageInfo.type).e(__list_eventProducts_products_pageInfo).c()
  )

  private val __list_eventProducts_subcategories: List<z_2> = listOf(
    t_2.a_2("categories", v_2.b(v_2.a(v_2.b(Core_EventProductCategory.type)))).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  private val __list_eventProducts: List<z_2> = listOf(
    t_2.a_2("products", Core_Products.type).e(__list_eventProducts_products).c(),
    t_2.a_2("filters", v_2.a(GraphQLString.type)).c(),
    t_2.a_2("subcategories", v_2.b(Core_EventProductCategoriesResult.type)).e(__list_eventProducts_subcategories).c()
  )

  private val __list_category: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c()
  )

  private val __list: List<z_2> = listOf(
    t_2.a_2("backgroundImageUrl", GraphQLString.type).c(),
    t_2.a_2("color", GraphQLString.type).c(),
    t_2.a_2("iconUrl", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c(),
    t_2.a_2("eventProducts", Core_EventProducts.type).e(__list_eventProducts).c(),
    t_2.a_2("viewMode", GraphQLString.type).c(),
    t_2.a_2("advertisements", v_2.a(GraphQLString.type)).c(),
    t_2.a_2("category", Core_Category.type).e(__list_category).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_list", Core_List.type).a("list").b(listOf(p.a_2(Query.__Core_list_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_list_search).b(b0_2("search")).a(), p.a_2(Query.__Core_list_cursor).b(b0_2("cursor")).a(), p.a_2(Query.__Core_list_filter).b(b0_2("filter")).a(), p.a_2(Query.__Core_list_eventId).b(b0_2("eventId")).a(), p.a_2(Query.__Core_list_eventIdExists).b(b0_2("eventIdExists")).a(), p.a_2(Query.__Core_list_includeFilters).b(b0_2("includeFilters")).a())).e(__list).c()
  )
}
