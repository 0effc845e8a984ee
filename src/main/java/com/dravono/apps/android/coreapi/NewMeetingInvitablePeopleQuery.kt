/*
 * Defines a GraphQL query that searches, one cursor page at a time, the people who can be invited
 * to a new meeting in one event. The variables adapter writes four required variables: the event
 * ID, a connection filter flag, a search string and a cursor. The response adapter parses the
 * reply into Data, Event and InvitablePeople, and the fixed ID, document and name come from the
 * companion object.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.NewMeetingInvitablePeopleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.NewMeetingInvitablePeopleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.NewMeetingInvitablePeopleQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Every variable is declared with ! in the document, so none can be left out. An empty search
 * string is still sent as a value, and isConnectedOrSentRequest is passed through to
 * invitableMeetingPeople unchanged.
 */
data class NewMeetingInvitablePeopleQuery(
  val eventId: String,
  val isConnectedOrSentRequest: Boolean,
  val search: String,
  val cursor: Core_CursorPaginationInput
) : y0_2<NewMeetingInvitablePeopleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(NewMeetingInvitablePeopleQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    NewMeetingInvitablePeopleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(NewMeetingInvitablePeopleQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event
  ) : y0_2.a_2

  /**
   * Event is non-null but invitablePeople is nullable, so a present event may still come back
   * without an invitable-people connection. _id is the event identifier the document selects.
   */
  data class Event(
    val _id: String,
    val invitablePeople: InvitablePeople?
  )

  /**
   * The MeetingInvitablePeopleConnection fragment gives isAvailable, a person card and a reason
   * for each node. It also carries PageInfoBis cursors and a totalCount for the connection.
   */
  data class InvitablePeople(
    val __typename: String,
    val meetingInvitablePeopleConnection: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection
  )

  companion object {
    const val OPERATION_ID: String =
        "58655366587583844bc084d9c4286895682441683a8dd1ba04f2b74648facbce"

    val OPERATION_DOCUMENT: String
      get() = "query NewMeetingInvitablePeopleQuery(${'$'}eventId: ID!, ${'$'}isConnectedOrSentRequest: Boolean!, ${'$'}search: String!, ${'$'}cursor: Core_CursorPaginationInput!) { event: Core_event(eventId: ${'$'}eventId) { _id invitablePeople: invitableMeetingPeople( isConnectedOrSentRequest: ${'$'}isConnectedOrSentRequest search: ${'$'}search cursor: ${'$'}cursor ) { __typename ...MeetingInvitablePeopleConnection } } }  fragment MeetingInvitablePeopleConnection on Core_InvitablePeople { nodes { isAvailable person { __typename ...PersonCardFragment } reason } pageInfo { __typename ...PageInfoBis } totalCount }  fragment PersonCardFragment on Core_EventPerson { __typename id firstName lastName photoUrl organization }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "NewMeetingInvitablePeopleQuery"
  }
}
