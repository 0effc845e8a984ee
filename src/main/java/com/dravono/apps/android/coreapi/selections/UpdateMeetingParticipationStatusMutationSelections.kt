/*
 * Lays out what the Core_updateMeetingParticipation mutation selects: one input argument built as
 * a map of meetingParticipantId and status, and a payload nesting a meeting whose fields come from
 * MeetingWithBasicAgendaConflictSelections.__root. The nesting matches the attendance-feedback
 * file, though here both the outer list and the root carry the name meeting.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.MeetingWithBasicAgendaConflictSelections
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_UpdateMeetingParticipationPayload
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateMeetingParticipationStatusMutationSelections {
  private val __meeting_meeting: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(MeetingWithBasicAgendaConflictSelections.__root).a()
  )

  private val __meeting: List<z_2> = listOf(
    t_2.a_2("meeting", Core_Meeting.type).e(__meeting_meeting).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_updateMeetingParticipation", Core_UpdateMeetingParticipationPayload.type).a("meeting").b(listOf(p.a_2(Mutation.__Core_updateMeetingParticipation_input).b(mapOf("meetingParticipantId" to b0_2("meetingParticipantId"), "status" to b0_2("status"))).a())).e(__meeting).c()
  )
}
