/*
 * Builds a GraphQL query that lists the qualifier forms of every member entry of the current event
 * person, each with a per-form flag tied to one connection and the member's basic exhibitor info.
 * eventId and connectionId are sent as variables through the variables adapter. The reply is read
 * into Data, then Event, EventPerson, WithEvent and MemberOnExhibitor, then WithEvent1, Forms and
 * Node. It follows the same path as ListQualifierFormsQuery but returns form nodes instead of a
 * count.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ListQualifierFormsWithConnectionInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ListQualifierFormsWithConnectionInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ListQualifierFormsWithConnectionInfoQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Both variables are ID! in the document. connectionId is used on Core_event and again in
 * QualifierFormFragment's hasMyQualification, so one value drives both.
 */
data class ListQualifierFormsWithConnectionInfoQuery(
  val eventId: String,
  val connectionId: String
) : y0_2<ListQualifierFormsWithConnectionInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ListQualifierFormsWithConnectionInfoQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ListQualifierFormsWithConnectionInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ListQualifierFormsWithConnectionInfoQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event
  ) : y0_2.a_2

  data class Event(
    val id: String,
    val slug: String,
    val eventPerson: EventPerson?
  )

  data class EventPerson(
    val id: String,
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val memberOnBravano: List<MemberOnExhibitor>
  )

  /**
   * The member selects withEvent directly and also through the BasicEventExhibitorInfo fragment,
   * which asks for other fields. The direct selection (canQualifyLeads and forms) lands in
   * withEvent, and the fragment's fields land in basicEventExhibitorInfo.
   */
  data class MemberOnExhibitor(
    val __typename: String,
    val withEvent: WithEvent1?,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
  )

  data class WithEvent1(
    val canQualifyLeads: Boolean,
    val forms: Forms
  )

  /**
   * Holds the node list where ListQualifierFormsQuery holds totalCount. Each node wraps
   * QualifierFormFragment, which carries the form id and hasMyQualification for the given
   * connectionId.
   */
  data class Forms(
    val nodes: List<Node>
  )

  data class Node(
    val __typename: String,
    val qualifierFormFragment: com.dravono.apps.android.coreapi.fragment.QualifierFormFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "7cdaf553360e55169de91cc3577b865dd8237e0dd35cae94782c8374a09ebb9f"

    /**
     * The alias id: _id on the root field is what fills Event.id from the server's _id.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListQualifierFormsWithConnectionInfoQuery(${'$'}eventId: ID!, ${'$'}connectionId: ID!) { event: Core_event(eventId: ${'$'}eventId, connectionId: ${'$'}connectionId) { id: _id slug eventPerson { id withEvent(eventId: ${'$'}eventId) { memberOnBravano { __typename withEvent(eventId: ${'$'}eventId) { canQualifyLeads forms { nodes { __typename ...QualifierFormFragment } } } ...BasicEventExhibitorInfo } } } } }  fragment QualifierFormFragment on Core_Form { __typename id hasMyQualification(connectionId: ${'$'}connectionId) }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "ListQualifierFormsWithConnectionInfoQuery"
  }
}
