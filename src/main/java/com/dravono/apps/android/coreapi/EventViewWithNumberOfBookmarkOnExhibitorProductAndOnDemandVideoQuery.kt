/*
 * Fetches four unrelated root fields in one GraphQL request keyed by eventId, and maps each alias
 * onto a property of Data. Those fields are the event's views of three list kinds, exhibitor node
 * IDs, the product bookmark count and the titles of on-demand sessions. Companion constants leave
 * through id(), document() and name(). Variables are written by passing this to the
 * VariablesAdapter, and the reply is read through ResponseAdapter.Data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery(
  val eventId: String
) : y0_2<EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_ResponseAdapter.Data, false)

  /**
   * core_event and product are declared non-null here. exhibitor and videoOnDemandSession are
   * nullable and must be checked before use, each on its own.
   */
  data class Data(
    val core_event: Core_event,
    val exhibitor: Exhibitor?,
    val product: Product,
    val videoOnDemandSession: VideoOnDemandSession?
  ) : y0_2.a_2

  data class Core_event(
    val viewContent: ViewContent
  )

  data class ViewContent(
    val views: List<View>
  )

  /**
   * Only the inline-fragment property whose type condition matches __typename can carry an id. For
   * example, a view whose __typename is Core_EventExhibitorListView has no matching fragment for
   * the product or planning properties.
   */
  data class View(
    val __typename: String,
    val onCore_EventExhibitorListView: OnCore_EventExhibitorListView?,
    val onCore_EventProductListView: OnCore_EventProductListView?,
    val onCore_EventPlanningListView: OnCore_EventPlanningListView?
  )

  data class OnCore_EventExhibitorListView(
    val id: String
  )

  data class OnCore_EventProductListView(
    val id: String
  )

  data class OnCore_EventPlanningListView(
    val id: String
  )

  /**
   * Null can occur at two levels, the whole list and each entry. Counting exhibitors therefore
   * needs both checks, e.g. nodes?.filterNotNull()?.size.
   */
  data class Exhibitor(
    val nodes: List<Node?>?
  )

  data class Node(
    val _id: String
  )

  data class Product(
    val bookmarks: Bookmarks
  )

  /**
   * The document requests bookmarks with cursor {first: 1} and selects only totalCount. This
   * number is therefore the only bookmark data the query returns.
   */
  data class Bookmarks(
    val totalCount: Int
  )

  data class VideoOnDemandSession(
    val nodes: List<Node1?>?
  )

  data class Node1(
    val __typename: String,
    val onCore_Planning: OnCore_Planning
  )

  data class OnCore_Planning(
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val title: String
  )

  companion object {
    const val OPERATION_ID: String =
        "c118f1b25a468cea72cfa6ca02fd0b9a2cf8bfd8b5052208c81fd2a54b9e68bb"

    val OPERATION_DOCUMENT: String
      get() = "query EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery(${'$'}eventId: ID!) { Core_event(_id: ${'$'}eventId) { viewContent: contents { views(visibility: ALL_VIEWS) { __typename ... on Core_EventExhibitorListView { id } ... on Core_EventProductListView { id } ... on Core_EventPlanningListView { id } } } } exhibitor: Core_bravano { nodes { _id } } product: Core_eventProducts(eventId: ${'$'}eventId) { bookmarks(cursor: {first: 1}) { totalCount } } videoOnDemandSession: Core_plannings( _eventId: ${'$'}eventId filterList: [{formats: [ON_DEMAND]}] ) { nodes { __typename ... on Core_Planning { withEvent(eventId: ${'$'}eventId) { title } } } } }"

    const val OPERATION_NAME: String = "EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery"
  }
}
