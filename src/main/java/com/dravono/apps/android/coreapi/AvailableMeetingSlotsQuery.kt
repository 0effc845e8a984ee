/*
 * Describes the query that lists an event's available meeting slots one page at a time. It sends
 * the event id, a date range, optional exhibitor and people filters and an optional cursor. It
 * reads back slot nodes through the MeetingSlot fragment, paging details through PageInfoBis, and
 * a total count. The class is immutable, so each further page needs a new instance with a
 * different cursor.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.selections.AvailableMeetingSlotsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * exhibitorIds, peopleIds and cursor all default to v0.a_2, so the simplest call needs only
 * eventId and dateRange.
 */
data class AvailableMeetingSlotsQuery(
  val eventId: String,
  val dateRange: Core_DateRangeInput,
  val exhibitorIds: v0<List<String>?> = v0.a_2,
  val peopleIds: v0<List<String>?> = v0.a_2,
  val cursor: v0<Core_CursorPaginationInput?> = v0.a_2
) : y0_2<AvailableMeetingSlotsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(AvailableMeetingSlotsQuerySelections.__root)
      .c()

  /**
   * withDefaultValues is passed through to the variables adapter unchanged.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    AvailableMeetingSlotsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The nested classes below are parsed by AvailableMeetingSlotsQuery_ResponseAdapter.Data.
   */
  override fun adapter(): a_2<Data> = b_2.d(AvailableMeetingSlotsQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event
  ) : y0_2.a_2

  /**
   * availableMeetingSlots is nullable, so a caller has to handle a missing page as well as an
   * empty one.
   */
  data class Event(
    val availableMeetingSlots: AvailableMeetingSlots?
  )

  /**
   * Inside this class, PageInfo refers to the nested class declared below rather than the imported
   * fragment, because a nested declaration takes precedence over an import.
   */
  data class AvailableMeetingSlots(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int
  )

  /**
   * Each node wraps a MeetingSlot fragment, which holds the slot's id, its start and end, and its
   * places.
   */
  data class Node(
    val __typename: String,
    val meetingSlot: com.dravono.apps.android.coreapi.fragment.MeetingSlot
  )

  /**
   * This nested PageInfo wraps PageInfoBis, which holds the start and end cursors and the
   * hasNextPage and hasPreviousPage flags.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis
  )

  companion object {
    const val OPERATION_ID: String =
        "c3727b15c2caffc4eef9f1b519b753dca3ac1f2a66cb0ad9e42d1ebfb889a9d0"

    /**
     * The text and the Kotlin classes must agree. MeetingSlot spreads MeetingPlace, so all three
     * fragments have to stay defined in this same string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AvailableMeetingSlotsQuery(${'$'}eventId: ID!, ${'$'}dateRange: Core_DateRangeInput!, ${'$'}exhibitorIds: [ID!], ${'$'}peopleIds: [ID!], ${'$'}cursor: Core_CursorPaginationInput) { event: Core_event(eventId: ${'$'}eventId) { availableMeetingSlots( dateRange: ${'$'}dateRange exhibitorIds: ${'$'}exhibitorIds peopleIds: ${'$'}peopleIds cursor: ${'$'}cursor ) { nodes { __typename ...MeetingSlot } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment MeetingSlot on Core_MeetingSlot { id starts ends places { __typename ...MeetingPlace } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }"

    const val OPERATION_NAME: String = "AvailableMeetingSlotsQuery"
  }
}
