/*
 * Describes one GraphQL query for a single exhibitor list view: a cursor-selected page of
 * exhibitors with counts and paging info, the optional filter definitions, the view mode, the
 * advertisements and, when requested, an event's id and title. The constructor fields are the
 * query variables, which serializeVariables hands to the generated variables adapter. adapter()
 * parses the response into the nested Data classes below. rootField() builds the selection tree
 * from BravanoListQuerySelections. id(), document() and name() return the companion constants.
 */
package com.dravono.apps.android.coreapi

import cc.g_2

import com.dravono.apps.android.coreapi.adapter.BravanoListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BravanoListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.BravanoListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Query

import graphql.types.a_2
import graphql.types.c0_2
import graphql.types.d
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * filter is sent as the only element of the filters list argument. includeFilters gates
 * List.filters, and eventIdExists gates both Node.withEvent and Data.eventConfig. eventId is
 * declared ID! in the document, so it is required even when eventIdExists is false.
 */
data class BravanoListQuery(
  val viewId: String,
  val search: v0<String> = v0.a_2,
  val eventId: String,
  val cursor: v0<Core_CursorPaginationInput> = v0.a_2,
  val filter: Core_EventExhibitorListViewFilterInput,
  val includeFilters: Boolean,
  val eventIdExists: Boolean,
) : y0_2<BravanoListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Passes this instance to the adapter, which reads the fields itself; withDefaultValues is
    // forwarded unchanged.
    BravanoListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = BravanoListQuery_ResponseAdapter.Data.d()

  /**
   * The root is a field named "data" of type Query, whose child selections all come from the
   * generated __root list.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
    .e(BravanoListQuerySelections.__root)
    .c()

  data class Data(
    val list: BravanoListQuery.List,
    val eventConfig: BravanoListQuery.EventConfig?
  ) : y0_2.a_2

  /**
   * filters is nullable for the same reason, tied to includeFilters; advertisements and viewMode
   * are always selected.
   */
  data class List(
    val bravano: BravanoListQuery.Bravano,
    val filters: kotlin.collections.List<BravanoListQuery.Filter>?,
    val viewMode: Core_EventExhibitorListViewModeEnum,
    val advertisements: kotlin.collections.List<BravanoListQuery.Advertisement>
  )

  /**
   * pageInfo holds the start and end cursors and the next/previous flags from PageInfoBis;
   * totalCount is selected separately from the nodes of this page.
   */
  data class Bravano(
    val pageInfo: BravanoListQuery.PageInfo,
    val totalCount: Int,
    val nodes: kotlin.collections.List<BravanoListQuery.Node>
  )

  /**
   * Each wrapper class here and below pairs the __typename with the data of one fragment spread on
   * that selection.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  data class Filter(
    val __typename: String,
    val eventFilter: EventFilter
  )

  data class Advertisement(
    val __typename: String,
    val eventAdvertisementFragment: EventAdvertisementFragment
  )

  /**
   * withEvent is null when eventIdExists is false; basicExhibitorInfo is always present.
   */
  data class Node(
    val __typename: String,
    val withEvent: BravanoListQuery.WithEvent?,
    val basicExhibitorInfo: BasicExhibitorInfo
  )

  data class WithEvent(
    val __typename: String,
    val basicExhibitorWithEvent: BasicExhibitorWithEvent
  )

  /**
   * id maps the aliased _id field of Core_event.
   */
  data class EventConfig(
    val id: String,
    val title: String
  )

  companion object {
    const val OPERATION_ID: String =
        "0f2f12ffc097eff45015ff7b04dc319e976dd4ad875695ae54f8b8be2a5b6bc1"

    /**
     * A getter, so the string is built on each read; ${'$'} yields a literal dollar sign. The text
     * also defines every fragment spread, including the nested Aggregation and the three
     * advertisement variants used by EventAdvertisementFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BravanoListQuery(${'$'}viewId: ID!, ${'$'}search: String, ${'$'}eventId: ID!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filter: Core_EventExhibitorListViewFilterInput!, ${'$'}includeFilters: Boolean!, ${'$'}eventIdExists: Boolean!) { list: Core_eventExhibitorListView(viewId: ${'$'}viewId, search: ${'$'}search, filters: [${'$'}filter]) { bravano(cursor: ${'$'}cursor) { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) @include(if: ${'$'}eventIdExists) { __typename ...BasicExhibitorWithEvent } } } filters @include(if: ${'$'}includeFilters) { __typename ...EventFilter } viewMode advertisements { __typename ...EventAdvertisementFragment } } eventConfig: Core_event(_id: ${'$'}eventId) @include(if: ${'$'}eventIdExists) { id: _id title } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment EventFilter on Core_EventFilter { id name displayName display values { id: _id value name color path { value text } } }  fragment EventAdvertisementWithExhibitorFragment on Core_ExhibitorAdvertisement { id mobileImageUrl exhibitor { id: _id } }  fragment EventAdvertisementWithRedirectUrlFragment on Core_RedirectUrlAdvertisement { id mobileImageUrl redirectUrl }  fragment EventAdvertisementWithRedirectUrlNoneFragment on Core_RedirectNoneAdvertisement { id mobileImageUrl }  fragment EventAdvertisementFragment on Core_AdvertisementUnion { __typename ...EventAdvertisementWithExhibitorFragment ...EventAdvertisementWithRedirectUrlFragment ...EventAdvertisementWithRedirectUrlNoneFragment }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "BravanoListQuery"
  }
}
