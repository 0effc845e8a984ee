/*
 * Looks up one connection by connectionId and fetches the events offered for its qualification.
 * The connection may be a user or a contact. Both branches of Connection carry the same
 * ConnectionQualificationFragment, defined on Core_ConnectionInterface, so callers can read
 * whichever branch is non-null. Constants, variables and the reply pass through the companion
 * object and the two adapters in the same way as the neighbouring queries.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.EventsForQualificationQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventsForQualificationQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Connection
import com.dravono.apps.android.coreapi.selections.EventsForQualificationQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class EventsForQualificationQuery(
  val connectionId: String
) : y0_2<EventsForQualificationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(EventsForQualificationQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    EventsForQualificationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(EventsForQualificationQuery_ResponseAdapter.Data, false)

  /**
   * Nullable, so read it with a safe call before reaching either branch.
   */
  data class Data(
    val connection: Connection?
  ) : y0_2.a_2

  /**
   * Inside this class, this nested type shadows the imported Connection fragment. A
   * Core_ConnectionUser fills only onCore_ConnectionUser, and a Core_ConnectionContact fills only
   * onCore_ConnectionContact. Any other __typename matches neither inline fragment.
   */
  data class Connection(
    val __typename: String,
    val onCore_ConnectionUser: OnCore_ConnectionUser?,
    val onCore_ConnectionContact: OnCore_ConnectionContact?
  )

  data class OnCore_ConnectionUser(
    val __typename: String,
    val connectionQualificationFragment: com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment
  )

  data class OnCore_ConnectionContact(
    val __typename: String,
    val connectionQualificationFragment: com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "e903d5fd360c896c055cab2b4ec3da845eddf0790e43010f21cdfae9582f3a26"

    val OPERATION_DOCUMENT: String
      get() = "query EventsForQualificationQuery(${'$'}connectionId: ID!) { connection: Core_connection(_id: ${'$'}connectionId) { __typename ... on Core_ConnectionUser { __typename ...ConnectionQualificationFragment } ... on Core_ConnectionContact { __typename ...ConnectionQualificationFragment } } }  fragment ConnectionQualificationFragment on Core_ConnectionInterface { eventsForQualification(first: 100, sort: [{field: BEGINS_AT, order: DESC}]) { nodes { __typename ...EventBasicInfo } } }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }"

    const val OPERATION_NAME: String = "EventsForQualificationQuery"
  }
}
