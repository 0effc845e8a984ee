/*
 * Defines a GraphQL mutation that cancels a meeting by meetingId through Core_cancelMeetingV2,
 * aliased meetingSlot. Its root field is built on the Mutation type, and it implements p0_2 where
 * the queries implement y0_2. Only __typename is selected, so the parsed Data shows that an object
 * came back but carries no meeting details.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.CancelMeetingMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CancelMeetingMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.selections.CancelMeetingMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * As a data class, equality covers meetingId only.
 */
data class CancelMeetingMutation(
  val meetingId: String
) : p0_2<CancelMeetingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(CancelMeetingMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Sends meetingId, the one declared variable, through the generated adapter.
    CancelMeetingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(CancelMeetingMutation_ResponseAdapter.Data, false)

  /**
   * meetingSlot is declared non-null, unlike most root fields in the queries here.
   */
  data class Data(
    val meetingSlot: MeetingSlot
  ) : p0_2.a_2

  /**
   * Holds only the type name, because that is the sole field the mutation selects.
   */
  data class MeetingSlot(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "616004f0337661fff5915217732c3ff2cf88cd968fb6450b3ddd150461a4986e"

    val OPERATION_DOCUMENT: String
      get() = "mutation CancelMeetingMutation(${'$'}meetingId: ID!) { meetingSlot: Core_cancelMeetingV2(meetingId: ${'$'}meetingId) { __typename } }"

    const val OPERATION_NAME: String = "CancelMeetingMutation"
  }
}
