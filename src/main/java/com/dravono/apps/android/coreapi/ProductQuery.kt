/*
 * Describes the GraphQL query that loads one product and, when an event applies, its
 * event-specific data and the event slug. The constructor holds the three variables.
 * serializeVariables() passes this instance to the variables adapter, and adapter() builds the
 * parser that fills Data. The Boolean eventIdExist drives @include on both event-dependent fields,
 * so one query class covers requests with and without an event.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ProductQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProductQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProductQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * eventId is required (ID!) even when eventIdExist is false, so a value must still be passed. With
 * false, the server leaves out withEvent and event, and the nullable Product.withEvent and
 * Data.event allow for their absence.
 */
data class ProductQuery(
  val productId: String,
  val eventId: String,
  val eventIdExist: Boolean
) : y0_2<ProductQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ProductQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ProductQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ProductQuery_ResponseAdapter.Data, false)

  data class Data(
    val product: Product,
    val event: Event?
  ) : y0_2.a_2

  /**
   * Product merges its own fields with two fragments spread on the same object, ProductBasicInfo
   * and ProductWithCommunity, plus the conditional withEvent branch.
   */
  data class Product(
    val __typename: String,
    val media: List<String>,
    val withEvent: WithEvent?,
    val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo,
    val productWithCommunity: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity
  )

  data class Event(
    val slug: String
  )

  data class WithEvent(
    val __typename: String,
    val productWithEvent: com.dravono.apps.android.coreapi.fragment.ProductWithEvent
  )

  companion object {
    const val OPERATION_ID: String =
        "62555a087745f48b6ea8e52f90139a9acbbd9921f5a6ee022f3a49077e7d0011"

    val OPERATION_DOCUMENT: String
      get() = "query ProductQuery(${'$'}productId: ID!, ${'$'}eventId: ID!, ${'$'}eventIdExist: Boolean!) { product: Core_product(productId: ${'$'}productId) { __typename media withEvent(eventId: ${'$'}eventId) @include(if: ${'$'}eventIdExist) { __typename ...ProductWithEvent } ...ProductBasicInfo ...ProductWithCommunity } event: Core_event(eventId: ${'$'}eventId) @include(if: ${'$'}eventIdExist) { slug } }  fragment ProductWithEvent on ProductWithEvent { visibleToTheGuest bravano { __typename ...BasicEventExhibitorInfo } fields { __typename ...SimpleFieldUnion } isBookmarked }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment ProductWithCommunity on ProductWithCommunity { visibleToTheGuest bravano { __typename ...BasicExhibitorInfo } fields { __typename ...SimpleFieldUnion } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment SimpleFieldUnion on SimpleFieldUnion { __typename }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "ProductQuery"
  }
}
