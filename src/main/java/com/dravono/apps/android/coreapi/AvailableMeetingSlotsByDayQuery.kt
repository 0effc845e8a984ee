/*
 * Describes the query that counts, for each day, the meeting slots open at an event within a date
 * range. Its inputs are the event id, the date range and a timezone, plus optional exhibitor and
 * people id lists, all written by the variables adapter. The result is one day and count pair per
 * entry under Data.event.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsByDayQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AvailableMeetingSlotsByDayQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.AvailableMeetingSlotsByDayQuerySelections
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2
import java.time.ZonedDateTime

/**
 * eventId, dateRange and timezone have to be given. exhibitorIds and peopleIds default to v0.a_2,
 * so callers may leave them out.
 */
data class AvailableMeetingSlotsByDayQuery(
  val eventId: String,
  val dateRange: Core_DateRangeInput,
  val exhibitorIds: v0<List<String>?> = v0.a_2,
  val peopleIds: v0<List<String>?> = v0.a_2,
  val timezone: String
) : y0_2<AvailableMeetingSlotsByDayQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(AvailableMeetingSlotsByDayQuerySelections.__root)
      .c()

  /**
   * withDefaultValues is passed through to the variables adapter unchanged.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // All five properties reach the request through this call.
    AvailableMeetingSlotsByDayQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The day value is parsed as a ZonedDateTime by
   * AvailableMeetingSlotsByDayQuery_ResponseAdapter.Data, with the help of the
   * customScalarAdapters it is given.
   */
  override fun adapter(): a_2<Data> = b_2.d(AvailableMeetingSlotsByDayQuery_ResponseAdapter.Data, false)

  /**
   * Each entry pairs a day with the number of slots available on it.
   */
  data class AvailableMeetingSlotsByDay(
    val day: ZonedDateTime,
    val slotsCount: Int
  )

  /**
   * The list is nullable, so a null list and an empty one have to be treated as separate cases.
   */
  data class Event(
    val availableMeetingSlotsByDay: List<AvailableMeetingSlotsByDay>?
  )

  data class Data(
    val event: Event
  ) : y0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "027a4d6771f0db4765f1951215ef39bb66f7f95bb685da0365351937be27b4e8"

    /**
     * timezone is passed as a plain String argument next to dateRange. The text requests only day
     * and slotsCount.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AvailableMeetingSlotsByDayQuery(${'$'}eventId: ID!, ${'$'}dateRange: Core_DateRangeInput!, ${'$'}exhibitorIds: [ID!], ${'$'}peopleIds: [ID!], ${'$'}timezone: String!) { event: Core_event(eventId: ${'$'}eventId) { availableMeetingSlotsByDay( dateRange: ${'$'}dateRange exhibitorIds: ${'$'}exhibitorIds peopleIds: ${'$'}peopleIds timezone: ${'$'}timezone ) { day slotsCount } } }"

    const val OPERATION_NAME: String = "AvailableMeetingSlotsByDayQuery"
  }
}
