/*
 * Defines a GraphQL query that looks up an exhibitor by _id and reads the ID of one event from its
 * events connection. The page size and the sort order are fixed in the query text, so exhibitorId
 * is the only value that FirstEventIdInWhichExhibitorParticipatesQuery_VariablesAdapter writes.
 * The response adapter builds Data, then an optional Exhibitor and optional Events, then the
 * Core_EventsConnection branch with its nodes.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.FirstEventIdInWhichExhibitorParticipatesQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FirstEventIdInWhichExhibitorParticipatesQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.FirstEventIdInWhichExhibitorParticipatesQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class FirstEventIdInWhichExhibitorParticipatesQuery(
  val exhibitorId: String
) : y0_2<FirstEventIdInWhichExhibitorParticipatesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(FirstEventIdInWhichExhibitorParticipatesQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    FirstEventIdInWhichExhibitorParticipatesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(FirstEventIdInWhichExhibitorParticipatesQuery_ResponseAdapter.Data, false)

  data class Data(
    val exhibitor: Exhibitor?
  ) : y0_2.a_2

  data class Exhibitor(
    val events: Events?
  )

  /**
   * events is read through an inline fragment on Core_EventsConnection, and
   * onCore_EventsConnection holds that branch's data; it is declared non-null here.
   */
  data class Events(
    val __typename: String,
    val onCore_EventsConnection: OnCore_EventsConnection
  )

  data class OnCore_EventsConnection(
    val nodes: List<Node>
  )

  /**
   * id is filled from the server's _id field through the alias id: _id in the query.
   */
  data class Node(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "65af6fb2c2e60cd9a9a1a2781ae34d48ad3554ca85a149c12142c03fc8e3f184"

    /**
     * cursor {first: 1} together with sort BEGINS_AT DESC requests a single event, the one with
     * the latest start. nodes can still be empty, so read it with a null-safe first element, for
     * example nodes.firstOrNull()?.id.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FirstEventIdInWhichExhibitorParticipatesQuery(${'$'}exhibitorId: ID!) { exhibitor: Core_exhibitor(_id: ${'$'}exhibitorId) { events(cursor: {first: 1}, sort: {field: BEGINS_AT, order: DESC}) { __typename ... on Core_EventsConnection { nodes { id: _id } } } } }"

    const val OPERATION_NAME: String = "FirstEventIdInWhichExhibitorParticipatesQuery"
  }
}
