/*
 * Models the GraphQL query for a product list view: one Core_list call returns the view's look, a
 * page of products, filters, subcategories with product counts, advertisements and the view's
 * category. The constructor holds seven variables. serializeVariables() hands this instance to the
 * variables adapter, and adapter() builds the parser that fills Data. The nested classes mirror
 * the selection set, with numeric suffixes telling apart classes that would otherwise share a
 * name.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ProductViewQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProductViewQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Category
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.ProductViewQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * search and cursor are the only variables declared without ! in the document and the only ones
 * wrapped in v0 with the v0.a_2 default; viewId, filter, eventId, eventIdExists and includeFilters
 * must always be supplied.
 */
data class ProductViewQuery(
  val viewId: String,
  val search: v0<String?> = v0.a_2,
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2,
  val filter: Core_EventProductsQueryFilterInput,
  val eventId: String,
  val eventIdExists: Boolean,
  val includeFilters: Boolean
) : y0_2<ProductViewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ProductViewQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ProductViewQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ProductViewQuery_ResponseAdapter.Data, false)

  data class Data(
    val list: List
  ) : y0_2.a_2

  /**
   * This class takes the alias name List, so within ProductViewQuery a bare List means this type
   * and every collection field is written as kotlin.collections.List; backgroundImageUrl, color,
   * iconUrl, name and category may be null.
   */
  data class List(
    val backgroundImageUrl: String?,
    val color: String?,
    val iconUrl: String?,
    val name: String?,
    val eventProducts: EventProducts,
    val viewMode: Core_ViewModeEnum,
    val advertisements: kotlin.collections.List<Advertisement>,
    val category: Category2?
  )

  data class EventProducts(
    val products: Products,
    val filters: kotlin.collections.List<Filter>?,
    val subcategories: Subcategories
  )

  data class Products(
    val nodes: kotlin.collections.List<Node>,
    val totalCount: Int,
    val pageInfo: PageInfo
  )

  /**
   * id is selected directly next to the ProductBasicInfo fragment, which also selects id, so the
   * same field feeds both places.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val withEvent: WithEvent?,
    val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
  )

  /**
   * Each bravano entry wraps the BasicEventExhibitorInfo fragment, evaluated with the same
   * $eventId as the outer withEvent.
   */
  data class WithEvent(
    val isBookmarked: Boolean,
    val bravano: kotlin.collections.List<Exhibitor>
  )

  data class Exhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
  )

  /**
   * Category2 is the view's own category (id and name). It is not to be confused with Category, a
   * subcategory entry with its product count, or with Category1, the ProductCategory fragment
   * wrapper inside that entry.
   */
  data class Category2(
    val id: String,
    val name: String
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  data class Filter(
    val __typename: String,
    val eventFilter: com.dravono.apps.android.coreapi.fragment.EventFilter
  )

  /**
   * This totalCount belongs to subcategories and is a separate field from Products.totalCount, so
   * the two should not be swapped.
   */
  data class Subcategories(
    val categories: kotlin.collections.List<Category>,
    val totalCount: Int
  )

  data class Category(
    val category: Category1,
    val productCount: Int
  )

  data class Category1(
    val __typename: String,
    val productCategory: com.dravono.apps.android.coreapi.fragment.ProductCategory
  )

  /**
   * Advertisements arrive through the EventAdvertisementFragment union fragment; __typename shows
   * which of its three advertisement kinds a node is.
   */
  data class Advertisement(
    val __typename: String,
    val eventAdvertisementFragment: com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "0fe1fa06b7651d9fa7cc44cb2a2950c4da3e06cf465acd07bbb498c324cd1a06"

    // ${'$'} writes a literal dollar sign so $viewId and the other variables stay GraphQL
    // variables; eventId is used both as a Core_list argument and in each withEvent selection.
    val OPERATION_DOCUMENT: String
      get() = "query ProductViewQuery(${'$'}viewId: ID!, ${'$'}search: String, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filter: Core_EventProductsQueryFilterInput!, ${'$'}eventId: ID!, ${'$'}eventIdExists: Boolean!, ${'$'}includeFilters: Boolean!) { list: Core_list( viewId: ${'$'}viewId search: ${'$'}search cursor: ${'$'}cursor filter: ${'$'}filter eventId: ${'$'}eventId eventIdExists: ${'$'}eventIdExists includeFilters: ${'$'}includeFilters ) { backgroundImageUrl color iconUrl name eventProducts { products { nodes { __typename id withEvent(eventId: ${'$'}eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } ...ProductBasicInfo } totalCount pageInfo { __typename ...PageInfoBis } } filters { __typename ...EventFilter } subcategories { categories { category { __typename ...ProductCategory } productCount } totalCount } } viewMode advertisements { __typename ...EventAdvertisementFragment } category { id name } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment EventAdvertisementWithExhibitorFragment on Core_ExhibitorAdvertisement { id mobileImageUrl exhibitor { id: _id } }  fragment EventAdvertisementWithRedirectUrlFragment on Core_RedirectUrlAdvertisement { id mobileImageUrl redirectUrl }  fragment EventAdvertisementWithRedirectUrlNoneFragment on Core_RedirectNoneAdvertisement { id mobileImageUrl }  fragment EventAdvertisementFragment on Core_AdvertisementUnion { __typename ...EventAdvertisementWithExhibitorFragment ...EventAdvertisementWithRedirectUrlFragment ...EventAdvertisementWithRedirectUrlNoneFragment }"

    const val OPERATION_NAME: String = "ProductViewQuery"
  }
}
