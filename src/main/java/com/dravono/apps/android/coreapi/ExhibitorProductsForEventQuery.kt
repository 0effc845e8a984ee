/*
 * Describes a GraphQL query that fetches one page of an exhibitor's products for a given event,
 * optionally filtered by category and paged by cursor and limit. The class holds the variables,
 * which serializeVariables hands to the variables adapter. adapter() turns the response into the
 * nested Data classes, and rootField() supplies the selections that are read. The result nests
 * exhibitor, withEvent and two products levels, ending in a ProductConnectionWithEvent fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsForEventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsForEventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent
import com.dravono.apps.android.coreapi.selections.ExhibitorProductsForEventQuerySelections

/**
 * The Absent defaults let callers leave out after, categoryId and limit. eventId is required
 * because the document uses it to look up the exhibitor and again in every nested withEvent field.
 */
data class ExhibitorProductsForEventQuery(
  val exhibitorId: String,
  val after: Optional<String> = Optional.Absent,
  val categoryId: Optional<String> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent,
  val eventId: String
) : Query<ExhibitorProductsForEventQuery.Data> {
  override fun adapter(): Adapter<Data> = ExhibitorProductsForEventQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExhibitorProductsForEventQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed on unchanged, so the variables adapter decides how optional
    // values are written.
    ExhibitorProductsForEventQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * exhibitor and its withEvent are both nullable, so callers must check each before reaching the
   * products.
   */
  data class Data(
    val exhibitor: Exhibitor?
  ) : Query.Data

  data class Exhibitor(
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val products: Products
  )

  /**
   * Two products layers mirror the document: the outer one applies categoryId, and the inner one,
   * Products1, applies the cursor.
   */
  data class Products(
    val products: Products1
  )

  /**
   * __typename is kept because the document asks for it next to the fragment spread.
   */
  data class Products1(
    val __typename: String,
    val productConnectionWithEvent: ProductConnectionWithEvent
  )

  companion object {
    /**
     * id() returns this value, while document() returns the full text below.
     */
    const val OPERATION_ID: String =
        "54e6082aeddba42fcc206348eda6e7eddbeb025431bfd1beb7d81172563bc7cc"

    const val OPERATION_NAME: String = "ExhibitorProductsForEventQuery"

    /**
     * $after and $limit are sent inside one cursor object as after and first, and every fragment
     * the query relies on follows the operation in the same string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorProductsForEventQuery(\$exhibitorId: ID!, \$after: String, \$categoryId: ID, \$limit: Int, \$eventId: ID!) { exhibitor: Core_exhibitor(_id: \$exhibitorId, eventId: \$eventId) { withEvent(eventId: \$eventId) { products(categoryId: \$categoryId) { products(cursor: { after: \$after first: \$limit } ) { __typename ...ProductConnectionWithEvent } } } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: \$eventId) { __typename ...BasicExhibitorWithEvent } }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: \$eventId) { isBookmarked bravano { __typename ...BasicEventExhibitorInfo } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductConnectionWithEvent on Core_ProductsConnection { nodes { __typename ...ProductBasicInfoWithEvent } pageInfo { __typename ...PageInfoBis } totalCount }"
  }
}
