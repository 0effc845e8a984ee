/*
 * Describes the field tree for an activity in which an exhibitor meeting became unassigned. Common
 * activity fields come through the Core_ActivityInterface fragment. The meeting, the exhibitor,
 * the requesting person and the optional triggering participant each get their own nested list.
 * Each nested list starts with __typename and delegates to another Selections object's __root, so
 * changes to those shared fragments flow into this tree. The private lists are declared before
 * __root because Kotlin initializes object properties in declaration order and __root reads them.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipant
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorMeetingUnassignedActivitySelections {
  /**
   * Selection for the meetingV2 field, which reaches the response under the key meeting because of
   * the alias set in __root.
   */
  private val __meetingV2: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_Meeting", listOf("Core_Meeting")).selections(MeetingWithBasicAgendaConflictSelections.__root).build())

  /**
   * Besides the shared basic exhibitor fragment, htmlDescription is selected directly and may be
   * null.
   */
  private val __exhibitor: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_Exhibitor", listOf("Core_Exhibitor")).selections(BasicExhibitorInfoSelections.__root).build(), CompiledField.Builder("htmlDescription", GraphQLString.type).build())

  private val __requesterEventPerson: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_EventPerson", listOf("Core_EventPerson")).selections(BasicEventPersonInfoSelections.__root).build())

  /**
   * Used for triggeredByParticipant, the only object field in __root declared nullable, so this
   * whole subtree can be absent.
   */
  private val __triggeredByParticipant: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).selections(MeetingParticipantSelections.__root).build())

  /**
   * Two aliases change response keys: meetingV2 arrives as meeting, and kind arrives as
   * meetingUnassignedKind. The activity interface fragment lists eight concrete activity types,
   * including this one and its assigned counterpart. meetingUrl is a required string.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Core_ActivityInterface", listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_FeedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).selections(ActivityBaseFieldsSelections.__root).build(), CompiledField.Builder("meetingV2", Core_Meeting.type.notNull()).alias("meeting").selections(__meetingV2).build(), CompiledField.Builder("exhibitor", Core_Exhibitor.type.notNull()).selections(__exhibitor).build(), CompiledField.Builder("requesterEventPerson", Core_EventPerson.type.notNull()).selections(__requesterEventPerson).build(), CompiledField.Builder("meetingUrl", GraphQLString.type.notNull()).build(), CompiledField.Builder("kind", Core_ExhibitorMeetingUnassignedActivityKind.type.notNull()).alias("meetingUnassignedKind").build(), CompiledField.Builder("triggeredByParticipant", Core_MeetingParticipant.type).selections(__triggeredByParticipant).build())
}
