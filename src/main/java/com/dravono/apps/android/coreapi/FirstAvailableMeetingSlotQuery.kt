/*
 * Defines a GraphQL query that asks an event, found by eventId, for its availableMeetingSlots,
 * optionally narrowed by exhibitor and person IDs. FirstAvailableMeetingSlotQuery_VariablesAdapter
 * writes the variables. The response adapter builds Data, then Event, whose optional
 * AvailableMeetingSlots holds Node items and a totalCount.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.FirstAvailableMeetingSlotQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FirstAvailableMeetingSlotQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.FirstAvailableMeetingSlotQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * exhibitorIds and peopleIds default to v0.a_2 and carry nullable lists, matching [ID!] in the
 * query text: a list may be null, but its elements may not.
 */
data class FirstAvailableMeetingSlotQuery(
  val eventId: String,
  val exhibitorIds: v0<List<String>?> = v0.a_2,
  val peopleIds: v0<List<String>?> = v0.a_2
) : y0_2<FirstAvailableMeetingSlotQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(FirstAvailableMeetingSlotQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    FirstAvailableMeetingSlotQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(FirstAvailableMeetingSlotQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event
  ) : y0_2.a_2

  data class Event(
    val availableMeetingSlots: AvailableMeetingSlots?
  )

  /**
   * nodes is non-null, but it can be empty with a totalCount of 0. The query sends no first or
   * cursor argument, so the number of nodes is not set by this code.
   */
  data class AvailableMeetingSlots(
    val nodes: List<Node>,
    val totalCount: Int
  )

  /**
   * meetingSlot carries id, starts, ends and the slot's places, and each place is read through the
   * MeetingPlace fragment.
   */
  data class Node(
    val __typename: String,
    val meetingSlot: com.dravono.apps.android.coreapi.fragment.MeetingSlot
  )

  companion object {
    const val OPERATION_ID: String =
        "14a2e687c26d75f74ac241fdcc88a7143b48a3b9fcae6eee70bf80cf4626e6b9"

    val OPERATION_DOCUMENT: String
      get() = "query FirstAvailableMeetingSlotQuery(${'$'}eventId: ID!, ${'$'}exhibitorIds: [ID!], ${'$'}peopleIds: [ID!]) { event: Core_event(eventId: ${'$'}eventId) { availableMeetingSlots( exhibitorIds: ${'$'}exhibitorIds peopleIds: ${'$'}peopleIds ) { nodes { __typename ...MeetingSlot } totalCount } } }  fragment MeetingSlot on Core_MeetingSlot { id starts ends places { __typename ...MeetingPlace } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }"

    const val OPERATION_NAME: String = "FirstAvailableMeetingSlotQuery"
  }
}
