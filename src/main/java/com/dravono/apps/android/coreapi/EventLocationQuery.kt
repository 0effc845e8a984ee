/*
 * Describes a GraphQL query that loads one location of one event, together with the exhibitor
 * booth data attached to it. EventLocationQuery_VariablesAdapter writes eventId and locationId as
 * variables, and the companion supplies the id, the document text and the name. The wrapped
 * EventLocationQuery_ResponseAdapter reads the response into Data, Event, Locations and Node.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.EventLocationQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventLocationQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventLocationQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * locationId is nullable to match $locationId: ID. Because the document places it inside ids:
 * [$locationId], a null value is sent as a list that holds null. eventId is used twice in the
 * document: once to pick the event and once for the withEvent field inside
 * BasicEventExhibitorInfo.
 */
data class EventLocationQuery(
  val eventId: String,
  val locationId: String?
) : y0_2<EventLocationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(EventLocationQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    EventLocationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(EventLocationQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event
  ) : y0_2.a_2

  data class Event(
    val id: String,
    val locations: Locations
  )

  /**
   * The document requests locations with cursor {first: 1} and filters by the single locationId,
   * so nodes is meant to carry that one location. Code that reads it should still allow for an
   * empty list.
   */
  data class Locations(
    val nodes: List<Node>
  )

  /**
   * Pairs __typename with LocationFragment, which holds the location's id, name, capacity,
   * category, isVirtual and the boothOfBravano exhibitor data.
   */
  data class Node(
    val __typename: String,
    val locationFragment: com.dravono.apps.android.coreapi.fragment.LocationFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "4eaa2378751c0425f284d8034828173a251a2c7ff2fa34f0dcfa960a82d261dd"

    val OPERATION_DOCUMENT: String
      get() = "query EventLocationQuery(${'$'}eventId: ID!, ${'$'}locationId: ID) { event: Core_event(_id: ${'$'}eventId) { id: _id locations(cursor: {first: 1}, filters: {ids: [${'$'}locationId]}) { nodes { __typename ...LocationFragment } } } }  fragment LocationFragment on Core_Location { id name boothOfBravano { __typename ...BasicEventExhibitorInfo } capacity category isVirtual }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "EventLocationQuery"
  }
}
