/*
 * Describes a GraphQL query that fetches the recommended exhibitors for one exhibitor list view of
 * an event. viewId and eventId are its two variables and are written through the variables
 * adapter. The response adapter fills a chain of nested classes: Data, the list view,
 * Recommendations, RecommendedEntity and Exhibitor. recommendations and recommendedEntities are
 * both nullable, so a caller needs two null checks before reaching any exhibitor.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.RecommendedBravanoListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RecommendedBravanoListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RecommendedBravanoListQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Both values are required IDs. eventId is used twice: as an argument of the list view field and
 * by withEvent inside BasicEventExhibitorInfo.
 */
data class RecommendedBravanoListQuery(
  val viewId: String,
  val eventId: String
) : y0_2<RecommendedBravanoListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(RecommendedBravanoListQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    RecommendedBravanoListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(RecommendedBravanoListQuery_ResponseAdapter.Data, false)

  data class Data(
    val core_eventExhibitorListView: Core_eventExhibitorListView
  ) : y0_2.a_2

  /**
   * Named after the alias in the document, which keeps the server field name apart from the
   * property name.
   */
  data class Core_eventExhibitorListView(
    val recommendations: Recommendations?
  )

  /**
   * Null when the server sends no list at all. An empty list instead means the list arrived with
   * no entries.
   */
  data class Recommendations(
    val recommendedEntities: List<RecommendedEntity>?
  )

  data class RecommendedEntity(
    val exhibitor: Exhibitor
  )

  /**
   * Each exhibitor carries __typename and the BasicEventExhibitorInfo fragment. That fragment
   * holds the community-level data and, through withEvent, the per-event bookmark and booth data.
   */
  data class Exhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "d2dcecde7689aff508eeaa037e8032cbd91b8870f76a66cd440257b14d003b62"

    /**
     * The four fragments the query spreads follow the operation. BasicEventExhibitorInfo pulls in
     * BasicExhibitorInfo and BasicExhibitorWithEvent, and BasicExhibitorInfo pulls in Aggregation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RecommendedBravanoListQuery(${'$'}viewId: ID!, ${'$'}eventId: ID!) { core_eventExhibitorListView: Core_core_eventExhibitorListView( viewId: ${'$'}viewId eventId: ${'$'}eventId ) { recommendations { recommendedEntities { exhibitor { __typename ...BasicEventExhibitorInfo } } } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "RecommendedBravanoListQuery"
  }
}
