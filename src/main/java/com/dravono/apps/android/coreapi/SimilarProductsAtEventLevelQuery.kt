/*
 * Defines a GraphQL query that lists the products similar to one product as seen within one event.
 * Both IDs go through the generated variables adapter. The reply is read into Data -> Product ->
 * WithEvent -> SimilarProduct, each item carrying event-scoped product and exhibitor data.
 * Compared with the community-level query, the extra withEvent level is nullable.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SimilarProductsAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SimilarProductsAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SimilarProductsAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Both variables are required ID!. eventId is used at three levels: the product's withEvent, the
 * withEvent inside ProductBasicInfoWithEvent, and the withEvent inside BasicEventExhibitorInfo.
 * One value therefore scopes the whole tree.
 */
data class SimilarProductsAtEventLevelQuery(
  val productId: String,
  val eventId: String
) : y0_2<SimilarProductsAtEventLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SimilarProductsAtEventLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    SimilarProductsAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SimilarProductsAtEventLevelQuery_ResponseAdapter.Data, false)

  data class Data(
    val product: Product
  ) : y0_2.a_2

  /**
   * withEvent may be null, in which case there is no similarProducts list to read at all.
   */
  data class Product(
    val withEvent: WithEvent?
  )

  /**
   * Once withEvent is present, the list is non-null and may be empty.
   */
  data class WithEvent(
    val similarProducts: List<SimilarProduct>
  )

  /**
   * Carries ProductBasicInfoWithEvent, which adds the event-level bookmark flag and exhibitor info
   * on top of ProductBasicInfo.
   */
  data class SimilarProduct(
    val __typename: String,
    val productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
  )

  companion object {
    const val OPERATION_ID: String =
        "9512728d07807e8ee30b80ca6e9d3f40c7a57a3a2d763011bb5ffb294aa7378c"

    val OPERATION_DOCUMENT: String
      get() = "query SimilarProductsAtEventLevelQuery(${'$'}productId: ID!, ${'$'}eventId: ID!) { product: Core_product(productId: ${'$'}productId) { withEvent(eventId: ${'$'}eventId) { similarProducts { __typename ...ProductBasicInfoWithEvent } } } }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: ${'$'}eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "SimilarProductsAtEventLevelQuery"
  }
}
