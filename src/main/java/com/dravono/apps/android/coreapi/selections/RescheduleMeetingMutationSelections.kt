/*
 * Declares the GraphQL selection of the Core_rescheduleMeeting mutation. __root sends five
 * arguments and reads the payload through coreRescheduleMeeting, whose meeting and errors fields
 * each nest __typename plus a shared fragment list (MeetingSelections, PayloadErrorSelections).
 * The lists are ordered leaves-first because object properties initialise top-down.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.MeetingSelections
import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.type.Core_Meeting
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.Core_RescheduleMeetingPayload
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

public object RescheduleMeetingMutationSelections {
  private val meeting: List<z_2> = listOf(
    t_2.a_2(
      "__typename",
      v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
      "Core_Meeting",
      listOf("Core_Meeting")
    ).c(MeetingSelections.__root)
      .a()
  )

  private val errors: List<z_2> = listOf(
    t_2.a_2(
      "__typename",
      v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
      "Core_PayloadError",
      listOf("Core_PayloadError")
    ).c(PayloadErrorSelections.__root)
      .a()
  )

  /**
   * Holds both meeting and errors. The meeting field's type is the bare Core_Meeting.type, while
   * errors wraps Core_PayloadError.type in two v_2 calls.
   */
  private val coreRescheduleMeeting: List<z_2> = listOf(
    t_2.a_2(
      "meeting",
      Core_Meeting.type
    ).e(meeting)
      .c(),
    t_2.a_2(
      "errors",
      v_2.a(v_2.b(Core_PayloadError.type))
    ).e(errors)
      .c()
  )

  /**
   * The five input keys (meetingId, placeId, slotId, message, description) each pair with b0_2 of
   * the same name, so renaming a key means renaming its partner too.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
      "Core_rescheduleMeeting",
      v_2.b(Core_RescheduleMeetingPayload.type)
    ).a("response")
      .b(listOf(
        p.a_2(Mutation.__Core_rescheduleMeeting_input).b(mapOf(
            "meetingId" to b0_2("meetingId"),
            "placeId" to b0_2("placeId"),
            "slotId" to b0_2("slotId"),
            "message" to b0_2("message"),
            "description" to b0_2("description")
          )).a()
      ))
      .e(coreRescheduleMeeting)
      .c()
  )
}
