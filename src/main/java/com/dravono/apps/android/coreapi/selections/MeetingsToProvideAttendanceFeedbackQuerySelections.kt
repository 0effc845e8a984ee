/*
 * Describes a query that lists, under the alias `meetings`, the meetings of the event named by
 * `eventId` that still need attendance feedback. Each meeting's fields come from the shared
 * meeting fragment, which is applied after a `__typename` check.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

object MeetingsToProvideAttendanceFeedbackQuerySelections {
  private val `__Core_meetingsToProvideAttendanceFeedback`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingSelections.__root).build()
  )

  /**
   * The list and its elements are non-null, so "no meetings" arrives as an empty list rather than
   * as null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="Core_meetingsToProvideAttendanceFeedback",
        type=Core_Meeting.type.notNull().list().notNull()).alias("meetings").arguments(listOf(
        CompiledArgument.Builder(Query.__Core_meetingsToProvideAttendanceFeedback_eventId).value(CompiledVariable("eventId")).build()
    )).selections(__Core_meetingsToProvideAttendanceFeedback).build()
  )
}
