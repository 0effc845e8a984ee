/*
 * Describes the mutation that records a person's answers to user terms. Two variables,
 * eventPersonId and userTerms, are passed through the variables adapter. The text packs them into
 * one input object for Core_acceptUserTerms, aliased as payload. The response comes back as a
 * person with their term responses and an optional list of errors, each read through a fragment.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.AcceptUserTermsMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AcceptUserTermsMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.AcceptUserTermsMutationSelections
import com.dravono.apps.android.coreapi.type.Core_UserTermInput
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * The text declares userTerms as [Core_UserTermInput!]!, a non-null list of non-null items, which
 * matches this non-null List. An empty list is still sent, as [].
 */
data class AcceptUserTermsMutation(
  val eventPersonId: String,
  val userTerms: List<Core_UserTermInput>
) : p0_2<AcceptUserTermsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(AcceptUserTermsMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Both properties are written as variables; the input object wrapping them is built by the
    // text, not by Kotlin code.
    AcceptUserTermsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(AcceptUserTermsMutation_ResponseAdapter.Data, false)

  data class Data(
    val payload: Payload
  ) : p0_2.a_2

  /**
   * Both fields are nullable, so a caller has to handle a missing person, a missing error list, or
   * both.
   */
  data class Payload(
    val eventPerson: EventPerson?,
    val errors: List<Error>?
  )

  /**
   * The fragment gives the person's id and their responses, which are aliased from
   * userTermResponses.
   */
  data class EventPerson(
    val __typename: String,
    val userTermAndConditionsResponse: com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse?
  )

  /**
   * Each error carries a code and a message through the PayloadError fragment.
   */
  data class Error(
    val __typename: String,
    val payloadError: com.dravono.apps.android.coreapi.fragment.PayloadError?
  )

  companion object {
    const val OPERATION_ID: String =
        "6927f49d202dd1892c281bf166b58b326740316d0bb8e4fdb662c5e84473f756"

    /**
     * The fragments UserTermAndConditionsResponse, PayloadError and UserTermResponse all have to
     * stay defined in this text, because the selections refer to them.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptUserTermsMutation(${'$'}eventPersonId: ID!, ${'$'}userTerms: [Core_UserTermInput!]!) { payload: Core_acceptUserTerms( input: {eventPersonId: ${'$'}eventPersonId, userTerms: ${'$'}userTerms} ) { eventPerson { __typename ...UserTermAndConditionsResponse } errors { __typename ...PayloadError } } }  fragment UserTermAndConditionsResponse on Core_EventPerson { id responses: userTermResponses { __typename ...UserTermResponse } }  fragment PayloadError on Core_PayloadError { code message }  fragment UserTermResponse on Core_UserTermResponse { accepted lastUpdatedDate userTermId: userTerm { id } }"

    const val OPERATION_NAME: String = "AcceptUserTermsMutation"
  }
}
