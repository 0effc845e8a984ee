/*
 * Describes a query that reads a single non-null flag, `hasValidMeetingRules`, for the event named
 * by the `eventId` variable, under the alias `event`.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.Query

object MeetingRulesQuerySelections {
  private val `__Core_event`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="hasValidMeetingRules", type=GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The event and its flag are both non-null, so a successfully parsed result always holds a
   * boolean.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="Core_event", type=Core_Event.type.notNull()).alias("event").arguments(listOf(
        CompiledArgument.Builder(Query.__Core_event__id).value(CompiledVariable("eventId")).build()
    )).selections(__Core_event).build()
  )
}
