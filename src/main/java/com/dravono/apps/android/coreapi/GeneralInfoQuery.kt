/*
 * Defines a GraphQL query that fetches three event lists in one request: ongoing and upcoming
 * events, past events, and suggested events. Each list is capped by its own limit variable.
 * Core_events is called twice, under the aliases upcoming and past, and Core_suggestedEvents once,
 * under suggested. GeneralInfoQuery_VariablesAdapter writes the three integers. The response
 * adapter fills Data with one wrapper per list, each holding EventBasicInfo nodes and page info.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.GeneralInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.GeneralInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.GeneralInfoQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.y0_2
import graphql.types.t_2

/**
 * upcomingLimit and pastLimit are sent as first for the two Core_events calls, and suggestedLimit
 * as cursor.first for Core_suggestedEvents. For example, GeneralInfoQuery(3, 5, 10) passes first:
 * 3, first: 5 and first: 10 respectively.
 */
data class GeneralInfoQuery(
  val upcomingLimit: Int,
  val pastLimit: Int,
  val suggestedLimit: Int
) : y0_2<GeneralInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(GeneralInfoQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    GeneralInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(GeneralInfoQuery_ResponseAdapter.Data, false)

  /**
   * Each of the three lists is nullable on its own, so one can be null while the others are
   * present.
   */
  data class Data(
    val upcoming: Upcoming?,
    val past: Past?,
    val suggested: Suggested?
  ) : y0_2.a_2

  /**
   * Upcoming and Past allow both a null list and null entries, while Suggested declares its nodes
   * and pageInfo non-null. Handle nulls per list rather than with one shared path.
   */
  data class Upcoming(
    val nodes: List<Node?>?,
    val pageInfo: PageInfo?
  )

  data class Past(
    val nodes: List<Node1?>?,
    val pageInfo: PageInfo1?
  )

  data class Suggested(
    val nodes: List<Node2>,
    val pageInfo: PageInfo2
  )

  /**
   * Node, Node1 and Node2 have identical fields but are distinct types, so one cannot stand in for
   * another without copying its eventBasicInfo.
   */
  data class Node(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo
  )

  data class Node1(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo
  )

  data class Node2(
    val __typename: String,
    val eventBasicInfo: com.dravono.apps.android.coreapi.fragment.EventBasicInfo
  )

  /**
   * upcoming and past use the PageInfo fragment on Core_PageInfoType (totalEdges, nextCursor).
   * suggested uses PageInfoBis on Core_PageInfo (startCursor, endCursor), so paging data is read
   * differently for each.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
  )

  data class PageInfo1(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo
  )

  data class PageInfo2(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "7b168e2a5a85a3c2605b41c2009fa9c4942b6e43ce15b0db3e21c306f813206c"

    /**
     * upcoming passes the two status filters ON_GOING and UPCOMING, sorted by BEGINS_AT ascending.
     * past passes PAST, sorted descending. EventBasicInfo requests beginsAt and endsAt in ISO8601
     * format.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GeneralInfoQuery(${'$'}upcomingLimit: Int!, ${'$'}pastLimit: Int!, ${'$'}suggestedLimit: Int!) { upcoming: Core_events(filters: [{eventStatus: ON_GOING}, {eventStatus: UPCOMING}], first: ${'$'}upcomingLimit, sort: [{field: BEGINS_AT, order: ASC}]) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfo } } past: Core_events(filters: [{eventStatus: PAST}], first: ${'$'}pastLimit, sort: [{field: BEGINS_AT, order: DESC}]) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfo } } suggested: Core_suggestedEvents(cursor: {first: ${'$'}suggestedLimit}) { nodes { __typename ...EventBasicInfo } pageInfo { __typename ...PageInfoBis } } }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment PageInfo on Core_PageInfoType { totalEdges nextCursor hasNextPage hasPreviousPage }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }"

    const val OPERATION_NAME: String = "GeneralInfoQuery"
  }
}
