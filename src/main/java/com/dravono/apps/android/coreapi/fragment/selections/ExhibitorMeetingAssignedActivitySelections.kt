/*
 * Lists what is read for an activity that records a meeting assigned to an exhibitor: the common
 * activity fields, the meeting, the participant who triggered it, the exhibitor and the kind of
 * assignment. Meeting, participant and exhibitor each reuse another object's __root through a u_2
 * entry after "__typename".
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipant
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorMeetingAssignedActivitySelections {
  private val __meeting: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(MeetingWithBasicAgendaConflictSelections.__root).a()
  )

  private val __triggeredByParticipant: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).c(MeetingParticipantSelections.__root).a()
  )

  private val __exhibitor: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicExhibitorInfoSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ActivityInterface", listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity", "Core_FeedActivity", "Core_MeetingActivity", "Core_PlanningActivity")).c(ActivityBaseFieldsSelections.__root).a(),
    t_2.a_2("meeting", v_2.b(Core_Meeting.type)).e(__meeting).c(),
    t_2.a_2("triggeredByParticipant", Core_MeetingParticipant.type).e(__triggeredByParticipant).c(),
    t_2.a_2("exhibitor", v_2.b(Core_Exhibitor.type)).e(__exhibitor).c(),
    t_2.a_2("kind", v_2.b(Core_ExhibitorMeetingAssignedActivityKind.type)).a("meetingAssignedKind").c()
  )
}
