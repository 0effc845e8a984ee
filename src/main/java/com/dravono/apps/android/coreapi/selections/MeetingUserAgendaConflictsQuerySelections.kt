/*
 * Describes a query for the agenda items that conflict with one meeting, chosen by `meetingId` and
 * read under the alias `response`. Each conflict is an agenda item that is either a meeting or a
 * planning. An inline fragment per type picks the matching selection, and each of these delegates
 * to a shared fragment after its own `__typename` check.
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
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_AgendaItem
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

object MeetingUserAgendaConflictsQuerySelections {
  private val `__onCore_Meeting`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingSelections.__root).build()
  )

  private val `__onCore_Planning`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(SessionBasicInfoWithEventSelections.__root).build()
  )

  /**
   * Which fragment applies depends on the item's `__typename`. A `Core_Meeting` gets the meeting
   * fields, a `Core_Planning` gets the session fields, and any other type gets only `__typename`.
   */
  private val `__userAgendaConflicts`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(__onCore_Meeting).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(__onCore_Planning).build()
  )

  /**
   * The list itself is nullable while its elements are not, so the result can be null as a whole,
   * but any list that is present contains no null entries.
   */
  private val `__Core_meeting`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="userAgendaConflicts", type=Core_AgendaItem.type.notNull().list()).selections(__userAgendaConflicts).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="Core_meeting", type=Core_Meeting.type.notNull()).alias("response").arguments(listOf(
        CompiledArgument.Builder(Query.__Core_meeting_id).value(CompiledVariable("meetingId")).build()
    )).selections(__Core_meeting).build()
  )
}
