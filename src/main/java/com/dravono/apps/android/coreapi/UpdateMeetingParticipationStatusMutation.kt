package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.UpdateMeetingParticipationStatusMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateMeetingParticipationStatusMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Meeting
import com.dravono.apps.android.coreapi.selections.UpdateMeetingParticipationStatusMutationSelections
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipationStatus
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

data class UpdateMeetingParticipationStatusMutation(
  val meetingParticipantId: String,
  val status: Core_MeetingParticipationStatus
) : p0_2<UpdateMeetingParticipationStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(UpdateMeetingParticipationStatusMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    UpdateMeetingParticipationStatusMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(UpdateMeetingParticipationStatusMutation_ResponseAdapter.Data, false)

  data class Data(
    val meeting: Meeting
  ) : p0_2.a_2

  data class Meeting(
    val meeting: Meeting1
  )

  data class Meeting1(
    val __typename: String,
    val meetingWithBasicAgendaConflict: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
  )

  companion object {
    const val OPERATION_ID: String =
        "4361cabd414debfe44af04d2dc13987fced9e7b1a7b83a2cc67142cc4975b757"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMeetingParticipationStatusMutation(${'$'}meetingParticipantId: ID!, ${'$'}status: Core_MeetingParticipationStatus!) { meeting: Core_meeting( meetingParticipantId: ${'$'}meetingParticipantId status: ${'$'}status ) { meeting { __typename ...MeetingWithBasicAgendaConflict } } }  fragment MeetingWithBasicAgendaConflict on Core_Meeting { __typename }"

    const val OPERATION_NAME: String = "UpdateMeetingParticipationStatusMutation"
  }
}
