/*
 * Defines a GraphQL mutation that skips the attendance feedback for one meeting. It implements
 * p0_2 rather than the y0_2 used by the queries, and its root field is typed by Mutation.type. The
 * meetingId variable is written by the generated variables adapter, and the reply comes back as
 * Data -> Result -> the meeting's id.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SkipMeetingAttendanceFeedbackMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SkipMeetingAttendanceFeedbackMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.selections.SkipMeetingAttendanceFeedbackMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * Only meetingId is exposed, because the document builds the input object inline as {meetingId:
 * $meetingId}.
 */
data class SkipMeetingAttendanceFeedbackMutation(
  val meetingId: String
) : p0_2<SkipMeetingAttendanceFeedbackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Uses Mutation.type instead of Query.type. The children come from
   * SkipMeetingAttendanceFeedbackMutationSelections.__root.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(SkipMeetingAttendanceFeedbackMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    SkipMeetingAttendanceFeedbackMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SkipMeetingAttendanceFeedbackMutation_ResponseAdapter.Data, false)

  /**
   * result maps the aliased field Core_skipMeetingAttendanceFeedback, and its meeting may be null.
   */
  data class Data(
    val result: Result
  ) : p0_2.a_2

  data class Result(
    val meeting: Meeting?
  )

  /**
   * Inside this class, Meeting means this nested type, which holds only id, not the imported
   * Meeting fragment.
   */
  data class Meeting(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "c244d6e806d87cdba1de2245024fba8760f642c36aed44e1e0813fb6360dc5c5"

    val OPERATION_DOCUMENT: String
      get() = "mutation SkipMeetingAttendanceFeedbackMutation(${'$'}meetingId: ID!) { result: Core_skipMeetingAttendanceFeedback(input: {meetingId: ${'$'}meetingId}) { meeting { id } } }"

    const val OPERATION_NAME: String = "SkipMeetingAttendanceFeedbackMutation"
  }
}
