/*
 * Selects recommended products from a product list view. Core_eventProductListViewV2, given the
 * string "list", embeds eventProducts, then recommendations, then recommendedEntities, whose
 * product entries reuse ProductBasicInfoWithEventSelections. The lists are ordered innermost first
 * because object properties initialize in declaration order. All three argument entries sit on the
 * root entry.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.ProductBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_EventProductListViewV2
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_Product
import com.dravono.apps.android.coreapi.type.Core_Recommendations
import com.dravono.apps.android.coreapi.type.Core_RecommendedEntities
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RecommendedProductsQuerySelections {
  /**
   * The __typename entry comes first, then the Core_Product fragment entries from
   * ProductBasicInfoWithEventSelections.
   */
  private val __list_eventProducts_recommendations_recommendedEntities_product: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Product", listOf("Core_Product")).c(ProductBasicInfoWithEventSelections.__root).a()
  )

  private val __list_eventProducts_recommendations_recommendedEntities: List<z_2> = listOf(
    t_2.a_2("product", Core_Product.type).e(__list_eventProducts_recommendations_recommendedEntities_product).c()
  )

  /**
   * This is the only level here with a scalar next to the nested list: totalCount sits beside
   * recommendedEntities, not inside each entity.
   */
  private val __list_eventProducts_recommendations: List<z_2> = listOf(
    t_2.a_2("recommendedEntities", v_2.a(Core_RecommendedEntities.type)).e(__list_eventProducts_recommendations_recommendedEntities).c(),
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  private val __list_eventProducts: List<z_2> = listOf(
    t_2.a_2("recommendations", Core_Recommendations.type).e(__list_eventProducts_recommendations).c()
  )

  private val __list: List<z_2> = listOf(
    t_2.a_2("eventProducts", Core_EventProducts.type).e(__list_eventProducts).c()
  )

  /**
   * The three arguments are bound to viewId, filter and search, in that order. Unlike the
   * exhibitor recommendation query, no eventId is passed.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_eventProductListViewV2", Core_EventProductListViewV2.type).a("list").b(listOf(p.a_2(Query.__Core_eventProductListViewV2_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_eventProductListViewV2_filter).b(b0_2("filter")).a(), p.a_2(Query.__Core_eventProductListViewV2_search).b(b0_2("search")).a())).e(__list).c()
  )
}
