/*
 * Describes a GraphQL query that looks up an event by ID and fetches the basic details of its
 * event person. The companion object supplies the operation ID, name and query text that id(),
 * name() and document() return. adapter() and rootField() describe how the response maps onto
 * Data, Event and EventPerson. serializeVariables writes eventId into the request. Data.event is
 * non-null, while Event.eventPerson may be null.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.EventPersonBasicInfoAtEventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonBasicInfoAtEventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonBasicInfo
import com.dravono.apps.android.coreapi.selections.EventPersonBasicInfoAtEventQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import json.JsonWriter
import com.apollographql.apollo.api.Adapter
import graphql.types.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

/**
 * eventId fills the $eventId variable, declared as ID!, and is passed to Core_event through its
 * _id argument.
 */
data class EventPersonBasicInfoAtEventQuery(
  val eventId: String
) : com.dravono.apps.android.coreapi.type.Query<EventPersonBasicInfoAtEventQuery.Data> {
  public data class Data(
    val event: Event
  ) : com.dravono.apps.android.coreapi.type.Query.Data

  public data class Event(
    val eventPerson: EventPerson?
  )

  /**
   * The fields of the EventPersonBasicInfo fragment (id, userId, firstName, lastName, photoUrl,
   * organization) are held in eventPersonBasicInfo beside __typename.
   */
  public data class EventPerson(
    val __typename: String,
    val eventPersonBasicInfo: EventPersonBasicInfo
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e034fc392cc47ac54da24081712a4b1676fe5f15e0ab29e7e81f6aecf6bd2e29"

    public const val OPERATION_NAME: String = "EventPersonBasicInfoAtEventQuery"

    /**
     * The string is rebuilt on each access. Core_event is aliased to event to match Data.event.
     */
    public val OPERATION_DOCUMENT: String
      get() = buildString {
        append("query EventPersonBasicInfoAtEventQuery(")
        append("${'$'}eventId: ID!) { event: Core_event(_id: ${'$'}eventId) { eventPerson { __typename ...EventPersonBasicInfo } } }  fragment EventPersonBasicInfo on Core_EventPerson { id userId firstName lastName photoUrl organization }")
      }
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
      EventPersonBasicInfoAtEventQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and uses the Query type with this query's selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Query.type).selections(EventPersonBasicInfoAtEventQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this so the variables adapter can read eventId.
    EventPersonBasicInfoAtEventQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }
}
