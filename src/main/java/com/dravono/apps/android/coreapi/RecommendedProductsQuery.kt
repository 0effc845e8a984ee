/*
 * Describes a GraphQL query that fetches the recommended products of one product list view within
 * an event, and pairs the query text with adapters that turn the reply into the nested data
 * classes below. A caller builds it from the two IDs. The runtime then uses id, name and document
 * to identify and send the query, serializeVariables to write its arguments, and adapter to read
 * the JSON reply into Data.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.RecommendedProductsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RecommendedProductsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
import com.dravono.apps.android.coreapi.selections.RecommendedProductsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.FieldSelection
import graphql.Optional
import com.apollographql.apollo.api.obj
import json.JsonWriter

/**
 * search and filter default to Optional.Absent, so a caller passing only viewId and eventId leaves
 * both unset. eventId is not an argument of the list field itself; it feeds the
 * withEvent(eventId:) selections inside the fragments.
 */
data class RecommendedProductsQuery(
  val viewId: String,
  val eventId: String,
  val search: Optional<String?> = Optional.Absent,
  val filter: Optional<Core_EventProductsQueryFilterInput?> = Optional.Absent,
) : com.dravono.apps.android.coreapi.type.Query<RecommendedProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Parsing is delegated to the generated response adapter's Data object.
   */
  override fun adapter(): Adapter<Data> = RecommendedProductsQuery_ResponseAdapter.Data.obj()

  /**
   * The root selection is named "data" and typed on Query, matching the top level of the reply.
   */
  override fun rootField(): FieldSelection = FieldSelection.Builder("data", Query.type).selections(RecommendedProductsQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    RecommendedProductsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The field is named list because the document aliases Core_eventProductListViewV2 as list.
   */
  data class Data(
    val list: List,
  ) : com.dravono.apps.android.coreapi.type.Query.Data

  /**
   * Inside this query, this class named List shadows kotlin.collections.List, which is why
   * Recommendations spells out the full name.
   */
  data class List(
    val eventProducts: EventProducts,
  )

  data class EventProducts(
    val recommendations: Recommendations?,
  )

  /**
   * Both recommendations and recommendedEntities may be null, and a null list differs from an
   * empty one, while totalCount is always present.
   */
  data class Recommendations(
    val recommendedEntities: kotlin.collections.List<RecommendedEntity>?,
    val totalCount: Int,
  )

  data class RecommendedEntity(
    val product: Product,
  )

  /**
   * Only __typename is selected directly; every other product field comes through the
   * ProductBasicInfoWithEvent fragment.
   */
  data class Product(
    val __typename: String,
    val productBasicInfoWithEvent: ProductBasicInfoWithEvent,
  )

  companion object {
    /**
     * Fixed identifier returned by id() for this operation.
     */
    const val OPERATION_ID: String =
        "e48048c85f6666e408adfd53d0c952f102109391da06ce5548df30e6d0fa290b"

    const val OPERATION_NAME: String = "RecommendedProductsQuery"

    /**
     * The getter rebuilds the string on each access. ${'$'} yields a literal dollar sign so that
     * $viewId and similar are not read as Kotlin templates. Every fragment the query uses, nested
     * ones included, is appended after the query body.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RecommendedProductsQuery(${'$'}viewId: ID!, ${'$'}eventId: ID!, ${'$'}search: String, ${'$'}filter: Core_EventProductsQueryFilterInput) { list: Core_eventProductListViewV2(viewId: ${'$'}viewId, filter: ${'$'}filter, search: ${'$'}search) { eventProducts { recommendations { recommendedEntities { product { __typename ...ProductBasicInfoWithEvent } } totalCount } } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: ${'$'}eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }"
  }
}
