/*
 * Defines a GraphQL query for a single exhibitor, keyed only by exhibitorId. The id is written
 * through the generated variables adapter, and the reply is read into Data, whose Exhibitor
 * carries __typename plus the BasicExhibitorInfo fragment model. Unlike the event-scoped exhibitor
 * query, no event id is sent, so no withEvent fields are selected.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.BasicExhibitorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BasicExhibitorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.BasicExhibitorQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class BasicExhibitorQuery(
  val exhibitorId: String
) : y0_2<BasicExhibitorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(BasicExhibitorQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Passes this so the adapter reads exhibitorId from the property; withDefaultValues goes
    // through unchanged.
    BasicExhibitorQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(BasicExhibitorQuery_ResponseAdapter.Data, false)

  /**
   * exhibitor is nullable, so a null Core_exhibitor result can be represented.
   */
  data class Data(
    val exhibitor: Exhibitor?
  ) : y0_2.a_2

  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "755a4147220c98d4c490b03bc15e23bf1713de359be54601d1f6ef3ef50f1413"

    /**
     * The fragment renames _id to id and isBookmarked to isBookmarkedOnCommunityLevel, so the
     * generated model uses those aliases. Aggregation is appended because BasicExhibitorInfo
     * spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BasicExhibitorQuery(${'$'}exhibitorId: ID!) { exhibitor: Core_exhibitor(exhibitorId: ${'$'}exhibitorId) { __typename ...BasicExhibitorInfo } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "BasicExhibitorQuery"
  }
}
