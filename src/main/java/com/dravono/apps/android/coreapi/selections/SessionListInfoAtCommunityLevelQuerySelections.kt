/*
 * Describes the header data for a community-level session list in three root entries: filter
 * definitions, navigation aggregations with the plannings total, and the community's id, title and
 * attendee visibility. Only the Core_filterData entry takes arguments: viewId, communityId,
 * search, filters and timezone. Core_data and Core_communityConfig are sent with none. Inner lists
 * come before the lists that embed them, as initializers run in declaration order.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.AggregationSelections
import com.dravono.apps.android.coreapi.fragment.selections.EventFilterSelections
import com.dravono.apps.android.coreapi.type.Core_CommunityConfig
import com.dravono.apps.android.coreapi.type.Core_Data
import com.dravono.apps.android.coreapi.type.Core_FilterData
import com.dravono.apps.android.coreapi.type.Core_Filters
import com.dravono.apps.android.coreapi.type.Core_Navigation
import com.dravono.apps.android.coreapi.type.Core_Plannings
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * Stateless holder of prebuilt lists; only __root is public.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionListInfoAtCommunityLevelQuerySelections {
  /**
   * The fragment condition is listed before __typename here, the reverse of the event-level file;
   * the same two entries are present in both.
   */
  private val __filterData_filters: List<z_2> = listOf(
    u_2.a_2("Core_EventFilter", listOf("Core_EventFilter")).c(EventFilterSelections.__root).a(),
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c()
  )

  private val __filterData: List<z_2> = listOf(
    t_2.a_2("filters", v_2.a(Core_Filters.type)).e(__filterData_filters).c()
  )

  /**
   * Navigation items read AggregationSelections fields behind a Core_Aggregation condition.
   */
  private val __data_navigation: List<z_2> = listOf(
    u_2.a_2("Core_Aggregation", listOf("Core_Aggregation")).c(AggregationSelections.__root).a(),
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c()
  )

  /**
   * Plannings contribute only totalCount, typed as GraphQLString.
   */
  private val __data_plannings: List<z_2> = listOf(
    t_2.a_2("totalCount", GraphQLString.type).c()
  )

  private val __data: List<z_2> = listOf(
    t_2.a_2("navigation", v_2.a(Core_Navigation.type)).e(__data_navigation).c(),
    t_2.a_2("plannings", Core_Plannings.type).e(__data_plannings).c()
  )

  /**
   * The three community fields, including isVisibleAsAttendee, are all typed with GraphQLString.
   */
  private val __communityConfig: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("title", GraphQLString.type).c(),
    t_2.a_2("isVisibleAsAttendee", GraphQLString.type).c()
  )

  /**
   * Three entries are paired with filterData, data and communityConfig. Only the first carries an
   * argument list, so the community id reaches filterData alone.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_filterData", Core_FilterData.type).a("filterData").b(listOf(p.a_2(Query.__Core_filterData_viewId).b(b0_2("viewId")).a(), p.a_2(Query.__Core_filterData_communityId).b(b0_2("communityId")).a(), p.a_2(Query.__Core_filterData_search).b(b0_2("search")).a(), p.a_2(Query.__Core_filterData_filters).b(b0_2("filters")).a(), p.a_2(Query.__Core_filterData_timezone).b(b0_2("timezone")).a())).e(__filterData).c(),
    t_2.a_2("Core_data", Core_Data.type).a("data").e(__data).c(),
    t_2.a_2("Core_communityConfig", Core_CommunityConfig.type).a("communityConfig").e(__communityConfig).c()
  )
}
