/*
 * Defines a GraphQL query that fetches three things in one request at community level: the filter
 * definitions of a session list view, the navigation aggregations with a session total, and the
 * community configuration. The constructor holds the variables, which serializeVariables hands to
 * the generated variables adapter. adapter() reads the reply into Data. Only the filterData root
 * field receives arguments; data and communityConfig are requested with none.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionListInfoAtCommunityLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionListInfoAtCommunityLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SessionListInfoAtCommunityLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * viewId and communityId are required, matching ID! in the document. search, filters and timezone
 * are optional and default to v0.a_2. There is no cursor, since this query returns filter options
 * and a count, not pages of sessions.
 */
data class SessionListInfoAtCommunityLevelQuery(
  val viewId: String,
  val communityId: String,
  val search: v0<String?> = v0.a_2,
  val filters: v0<List<Core_EventPlanningListViewFilterInput>?> = v0.a_2,
  val timezone: v0<String?> = v0.a_2
) : y0_2<SessionListInfoAtCommunityLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionListInfoAtCommunityLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    SessionListInfoAtCommunityLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SessionListInfoAtCommunityLevelQuery_ResponseAdapter.Data, false)

  /**
   * Holds one property for each aliased root field. communityConfig is nullable, so callers must
   * handle a missing configuration.
   */
  data class Data(
    val filterData: FilterData,
    val data: Data1,
    val communityConfig: CommunityConfig?
  ) : y0_2.a_2

  data class FilterData(
    val filters: List<Filter>
  )

  /**
   * The property order follows the selection "...EventFilter __typename", which is the reverse of
   * Filter in the event-level query.
   */
  data class Filter(
    val eventFilter: com.dravono.apps.android.coreapi.fragment.EventFilter,
    val __typename: String
  )

  /**
   * navigation may be null as a whole. plannings carries only totalCount, with no session nodes.
   */
  data class Data1(
    val navigation: List<Navigation>?,
    val plannings: Plannings
  )

  data class Navigation(
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation,
    val __typename: String
  )

  data class Plannings(
    val totalCount: Int
  )

  /**
   * title is nullable here, while EventConfig.title in the event-level query is not.
   */
  data class CommunityConfig(
    val id: String,
    val title: String?,
    val isVisibleAsAttendee: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "7ff7515cdebb595aa869c2ba1dcf765eaab48f4865eb9aeb72e3bc5483d916fd"

    val OPERATION_DOCUMENT: String
      get() = "query SessionListInfoAtCommunityLevelQuery(${'$'}viewId: ID!, ${'$'}communityId: ID!, ${'$'}search: String, ${'$'}filters: [Core_EventPlanningListViewFilterInput!], ${'$'}timezone: String) { filterData: Core_filterData( viewId: ${'$'}viewId communityId: ${'$'}communityId search: ${'$'}search filters: ${'$'}filters timezone: ${'$'}timezone ) { filters { ...EventFilter __typename } } data: Core_data { navigation { ...Aggregation __typename } plannings { totalCount } } communityConfig: Core_communityConfig { id title isVisibleAsAttendee } }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "SessionListInfoAtCommunityLevelQuery"
  }
}
