/*
 * Describes a query for one meeting, chosen by the `meetingId` variable and read under the alias
 * `response`. All of the meeting's fields come from the shared fragment for meetings with basic
 * agenda conflict data, applied after a `__typename` check.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

object MeetingDetailsQuerySelections {
  private val `__Core_meeting`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingWithBasicAgendaConflictSelections.__root).build()
  )

  /**
   * The meeting field is non-null, so a null meeting in the response fails parsing rather than
   * producing an empty result.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="Core_meeting", type=Core_Meeting.type.notNull()).alias("response").arguments(listOf(
        CompiledArgument.Builder(Query.__Core_meeting_id).value(CompiledVariable("meetingId")).build()
    )).selections(__Core_meeting).build()
  )
}
