/*
 * Describes a GraphQL query that checks whether a person can take part in meetings at an event. It
 * reads the event's hasValidMeetingRules, a one-item page of available meeting slots for that
 * person, and the person's canMeet flag at the event. Data exposes these results as event and
 * profile. Variables go out through EventPersonMeetingEligibilityQuery_VariablesAdapter, and the
 * response comes back through the wrapped response adapter.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.EventPersonMeetingEligibilityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonMeetingEligibilityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventPersonMeetingEligibilityQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Both ids are required, matching ID! in the document. eventId is sent three times: to Core_event,
 * to Core_eventPersonDetails and to withEvent. eventPersonId fills both peopleIds and the person
 * lookup.
 */
data class EventPersonMeetingEligibilityQuery(
  val eventId: String,
  val eventPersonId: String
) : y0_2<EventPersonMeetingEligibilityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(EventPersonMeetingEligibilityQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    EventPersonMeetingEligibilityQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(EventPersonMeetingEligibilityQuery_ResponseAdapter.Data, false)

  data class Data(
    val event: Event,
    val profile: Profile
  ) : y0_2.a_2

  data class Event(
    val hasValidMeetingRules: kotlin.Boolean,
    val availableMeetingSlots: AvailableMeetingSlots?
  )

  /**
   * The document requests availableMeetingSlots with cursor {first: 1}, so nodes is limited to the
   * first slot while totalCount is reported on its own. For example, totalCount 5 with one node
   * means more slots exist than were fetched.
   */
  data class AvailableMeetingSlots(
    val nodes: List<Node>,
    val totalCount: kotlin.Int
  )

  data class Node(
    val __typename: String,
    val meetingSlot: com.dravono.apps.android.coreapi.fragment.MeetingSlot
  )

  /**
   * withEvent is nullable, so code must tell a missing canMeet apart from canMeet being false.
   */
  data class Profile(
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val canMeet: kotlin.Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "2c2b9ba14dbe127eaa88b51b8151a6c7c2d2013af2158a7eefeec3d425306d4c"

    val OPERATION_DOCUMENT: String
      get() = "query EventPersonMeetingEligibilityQuery(${'$'}eventId: ID!, ${'$'}eventPersonId: ID!) { event: Core_event(_id: ${'$'}eventId) { hasValidMeetingRules availableMeetingSlots(cursor: {first: 1}, peopleIds: [${'$'}eventPersonId]) { nodes { __typename ...MeetingSlot } totalCount } } profile: Core_eventPersonDetails(eventId: ${'$'}eventId, id: ${'$'}eventPersonId) { withEvent(eventId: ${'$'}eventId) { canMeet } } }  fragment MeetingSlot on Core_MeetingSlot { id starts ends places { __typename ...MeetingPlace } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }"

    const val OPERATION_NAME: String = "EventPersonMeetingEligibilityQuery"
  }
}
