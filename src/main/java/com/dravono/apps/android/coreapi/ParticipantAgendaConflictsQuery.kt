/*
 * Wraps the GraphQL query that asks for agenda conflicts per participant, with one nullable input
 * object as its only variable. The companion constants feed id(), document() and name().
 * serializeVariables() hands this instance to the variables adapter, and adapter() yields the
 * parser that fills Data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ParticipantAgendaConflictsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ParticipantAgendaConflictsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ParticipantAgendaConflictsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_ParticipantAgendaConflictsInput
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * input is nullable, matching the $input variable declared without !, so null is a valid value to
 * send.
 */
data class ParticipantAgendaConflictsQuery(
  val input: Core_ParticipantAgendaConflictsInput?
) : y0_2<ParticipantAgendaConflictsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ParticipantAgendaConflictsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ParticipantAgendaConflictsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ParticipantAgendaConflictsQuery_ResponseAdapter.Data, false)

  /**
   * Here List is Kotlin's own list type, since this query has no nested class named List.
   */
  data class Data(
    val response: List<Response>
  ) : y0_2.a_2

  data class Response(
    val participantId: String,
    val conflicts: List<Conflict>
  )

  /**
   * onCore_Planning is null unless the conflict's __typename is Core_Planning, because id and
   * title are requested only through that inline fragment.
   */
  data class Conflict(
    val __typename: String,
    val onCore_Planning: OnCore_Planning?
  )

  data class OnCore_Planning(
    val id: String,
    val title: String
  )

  companion object {
    const val OPERATION_ID: String =
        "f6211e8ecdf24c87ce6feddc1e1abe7cb6fe13a4df01fa5be9eaaf1bc32597ad"

    val OPERATION_DOCUMENT: String
      get() = "query ParticipantAgendaConflictsQuery(${'$'}input: Core_ParticipantAgendaConflictsInput) { response: Core_response(input: ${'$'}input) { participantId conflicts { __typename ... on Core_Planning { id title } } } }"

    const val OPERATION_NAME: String = "ParticipantAgendaConflictsQuery"
  }
}
