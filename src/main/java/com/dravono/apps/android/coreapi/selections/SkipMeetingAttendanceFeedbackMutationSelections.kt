/*
 * Describes the mutation that skips meeting attendance feedback:
 * Core_skipMeetingAttendanceFeedback receives an input map built from meetingId and reads back
 * only the meeting's id. Its result is typed as Core_ProvideMeetingAttendanceFeedbackPayload.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_ProvideMeetingAttendanceFeedbackPayload
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.z_2

/**
 * Stateless; only __root is public.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SkipMeetingAttendanceFeedbackMutationSelections {
  private val __result_meeting: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c()
  )

  private val __result: List<z_2> = listOf(
    t_2.a_2("meeting", Core_Meeting.type).e(__result_meeting).c()
  )

  /**
   * The input argument is a map whose meetingId key holds the meetingId value, so callers pass
   * only meetingId, not a whole input object.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_skipMeetingAttendanceFeedback", Core_ProvideMeetingAttendanceFeedbackPayload.type).a("result").b(listOf(p.a_2(Mutation.__Core_skipMeetingAttendanceFeedback_input).b(mapOf("meetingId" to b0_2("meetingId"))).a())).e(__result).c()
  )
}
