/*
 * Builds the selection lists for the Core_createMeeting mutation, whose payload holds a meeting
 * and an errors list. The lists nest bottom up. __meeting and __errors feed __Core_createMeeting,
 * which feeds __root, and that is also their required declaration order.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingPayload
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object CreateMeetingMutationSelections {
  /**
   * This reuses MeetingSelections.__root, with __typename alongside, for the Core_Meeting case.
   */
  private val __meeting: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(MeetingSelections.__root).a()
  )

  /**
   * This reuses PayloadErrorSelections.__root, with __typename alongside, for each
   * Core_PayloadError entry.
   */
  private val __errors: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PayloadError", listOf("Core_PayloadError")).c(
        PayloadErrorSelections.__root
    ).a()
  )

  /**
   * The meeting type is passed bare. The errors type is wrapped first in v_2.b and then in v_2.a,
   * the same shape that list fields take elsewhere in these files.
   */
  private val __Core_createMeeting: List<z_2> = listOf(
    t_2.a_2("meeting", Core_Meeting.type).e(__meeting).c(),
    t_2.a_2("errors", v_2.a(v_2.b(Core_PayloadError.type))).e(__errors).c()
  )

  /**
   * All five input keys (eventId, placeId, slotId, description, participants) are packed into one
   * map for the single input argument. Each key takes its value from an entry of the same name.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_createMeeting", v_2.b(Core_CreateMeetingPayload.type)).a("response").b(listOf(p.a_2(Mutation.__Core_createMeeting_input).b(mapOf(
        "eventId" to b0_2("eventId"), "placeId" to b0_2("placeId"), "slotId" to b0_2(
            "slotId"
        ), "description" to b0_2("description"), "participants" to b0_2("participants")
    )).a())).e(__Core_createMeeting).c()
  )
}
