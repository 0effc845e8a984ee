/*
 * Lays out what the Core_updateMeeting mutation selects: a map-shaped input argument with
 * meetingId and description, and a response holding both meeting and errors. Each branch pairs
 * __typename with a u_2 entry, Core_Meeting drawing from MeetingSelections.__root and
 * Core_PayloadError from PayloadErrorSelections.__root, so most of the response shape is defined
 * in those two objects.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.type.Core_Errors
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_UpdateMeetingPayload
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateMeetingDescriptionMutationSelections {
  private val __response_meeting: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(MeetingSelections.__root).a()
  )

  private val __response_errors: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PayloadError", listOf("Core_PayloadError")).c(PayloadErrorSelections.__root).a()
  )

  /**
   * meeting is typed Core_Meeting directly, while errors goes through v_2.a, the same wrapping the
   * event-person update gives its errors field.
   */
  private val __response: List<z_2> = listOf(
    t_2.a_2("meeting", Core_Meeting.type).e(__response_meeting).c(),
    t_2.a_2("errors", v_2.a(Core_Errors.type)).e(__response_errors).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_updateMeeting", Core_UpdateMeetingPayload.type).a("response").b(listOf(p.a_2(Mutation.__Core_updateMeeting_input).b(mapOf("meetingId" to b0_2("meetingId"), "description" to b0_2("description"))).a())).e(__response).c()
  )
}
