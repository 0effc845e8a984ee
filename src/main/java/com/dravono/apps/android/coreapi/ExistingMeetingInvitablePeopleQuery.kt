/*
 * Defines the GraphQL query that looks up a meeting through Core_meeting by ID and reads its
 * invitablePeople connection, narrowed by a search string and positioned by a cursor input.
 * ExistingMeetingInvitablePeopleQuery_VariablesAdapter writes the three constructor values as
 * variables. The matching response adapter reads the answer into Data, then Event, then an
 * optional InvitablePeople carrying the MeetingInvitablePeopleConnection fragment.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ExistingMeetingInvitablePeopleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExistingMeetingInvitablePeopleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExistingMeetingInvitablePeopleQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.y0_2
import graphql.types.t_2
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * All three values are required by the query text (ID!, String!, Core_CursorPaginationInput!).
 * cursor is an input object that the variables adapter writes as a nested value.
 */
data class ExistingMeetingInvitablePeopleQuery(
  val meetingId: String,
  val search: String,
  val cursor: Core_CursorPaginationInput
) : y0_2<ExistingMeetingInvitablePeopleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ExistingMeetingInvitablePeopleQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ExistingMeetingInvitablePeopleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ExistingMeetingInvitablePeopleQuery_ResponseAdapter.Data, false)

  /**
   * The key is event because the query aliases Core_meeting as event, even though the object
   * returned is a meeting.
   */
  data class Data(
    val event: Event
  ) : y0_2.a_2

  /**
   * invitablePeople is nullable, so a missing connection arrives as null rather than as an empty
   * node list.
   */
  data class Event(
    val invitablePeople: InvitablePeople?
  )

  data class InvitablePeople(
    val __typename: String,
    val meetingInvitablePeopleConnection: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection
  )

  companion object {
    const val OPERATION_ID: String =
        "91a4c93e86a20e9fe3d77086fe5f6268078b713f56347b0efd6a859e0d7f91a8"

    /**
     * The connection fragment returns nodes (isAvailable, person, reason), pageInfo through
     * PageInfoBis (startCursor, endCursor, hasNextPage, hasPreviousPage) and totalCount.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExistingMeetingInvitablePeopleQuery(${'$'}meetingId: ID!, ${'$'}search: String!, ${'$'}cursor: Core_CursorPaginationInput!) { event: Core_meeting(id: ${'$'}meetingId) { invitablePeople(search: ${'$'}search, cursor: ${'$'}cursor) { __typename ...MeetingInvitablePeopleConnection } } }  fragment MeetingInvitablePeopleConnection on Core_InvitablePeople { nodes { isAvailable person { __typename ...PersonCardFragment } reason } pageInfo { __typename ...PageInfoBis } totalCount }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment PersonCardFragment on Core_EventPerson { __typename id firstName lastName photoUrl organization }"

    const val OPERATION_NAME: String = "ExistingMeetingInvitablePeopleQuery"
  }
}
