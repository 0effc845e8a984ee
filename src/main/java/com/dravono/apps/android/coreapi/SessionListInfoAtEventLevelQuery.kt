/*
 * Defines the event-level version of the session list info query: filter definitions for a view,
 * navigation aggregations with a session total, and the event configuration, all in one request.
 * serializeVariables passes this object to the generated variables adapter, and adapter() reads
 * the reply into Data. Only filterData takes the variables; data and eventConfig are requested
 * without arguments.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SessionListInfoAtEventLevelQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SessionListInfoAtEventLevelQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SessionListInfoAtEventLevelQuerySelections
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * viewId and eventId are required ID! variables. search, filters and timezone are optional and
 * default to v0.a_2. The shape matches the community-level query, with eventId in place of
 * communityId.
 */
data class SessionListInfoAtEventLevelQuery(
  val viewId: String,
  val eventId: String,
  val search: v0<String?> = v0.a_2,
  val filters: v0<List<Core_EventPlanningListViewFilterInput>?> = v0.a_2,
  val timezone: v0<String?> = v0.a_2
) : y0_2<SessionListInfoAtEventLevelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(SessionListInfoAtEventLevelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    SessionListInfoAtEventLevelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SessionListInfoAtEventLevelQuery_ResponseAdapter.Data, false)

  /**
   * eventConfig is non-null, unlike communityConfig in the community-level query, so this Data
   * type cannot hold a missing event configuration.
   */
  data class Data(
    val filterData: FilterData,
    val data: Data1,
    val eventConfig: EventConfig
  ) : y0_2.a_2

  /**
   * All three properties are non-null, including title.
   */
  data class EventConfig(
    val id: String,
    val title: String,
    val isVisibleAsAttendee: Boolean
  )

  /**
   * The property order follows the selection "__typename ...EventFilter".
   */
  data class Filter(
    val __typename: String,
    val eventFilter: com.dravono.apps.android.coreapi.fragment.EventFilter
  )

  data class FilterData(
    val filters: List<Filter>
  )

  /**
   * navigation may be null as a whole, and plannings exposes only totalCount.
   */
  data class Data1(
    val navigation: List<Navigation>?,
    val plannings: Plannings
  )

  data class Navigation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation
  )

  data class Plannings(
    val totalCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "e23461c6e8c649363aa94646d80badc8f8df372551ed461ee620efe5c9c10d62"

    val OPERATION_DOCUMENT: String
      get() = "query SessionListInfoAtEventLevelQuery(${'$'}viewId: ID!, ${'$'}eventId: ID!, ${'$'}search: String, ${'$'}filters: [Core_EventPlanningListViewFilterInput!], ${'$'}timezone: String) { filterData: Core_filterData( viewId: ${'$'}viewId eventId: ${'$'}eventId search: ${'$'}search filters: ${'$'}filters timezone: ${'$'}timezone ) { filters { __typename ...EventFilter } } data: Core_data { navigation { __typename ...Aggregation } plannings { totalCount } } eventConfig: Core_eventConfig { id title isVisibleAsAttendee } }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "SessionListInfoAtEventLevelQuery"
  }
}
