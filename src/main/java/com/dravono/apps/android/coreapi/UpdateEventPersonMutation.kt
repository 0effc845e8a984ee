/*
 * Defines a GraphQL mutation that sends one Core_UpdateEventPersonInput to Core_updateEventPerson
 * and selects only the errors list of its payload. Each error carries its __typename plus the code
 * and message fields of the PayloadError fragment. serializeVariables passes this instance to the
 * variables adapter, and adapter() is built from the response adapter's Data. document(), id() and
 * name() return companion constants, so the query text must stay in step with both adapters.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.UpdateEventPersonMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateEventPersonMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.selections.UpdateEventPersonMutationSelections
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPersonInput
import com.dravono.apps.android.coreapi.type.Mutation
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * Every field to update travels inside this single input object, and it is non-null to match the
 * document's Core_UpdateEventPersonInput! declaration.
 */
data class UpdateEventPersonMutation(
  val eventPersonInput: Core_UpdateEventPersonInput,
) : p0_2<UpdateEventPersonMutation.Data> {
  override fun adapter(): a_2<Data> = b_2.d(UpdateEventPersonMutation_ResponseAdapter.Data, false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type).e(UpdateEventPersonMutationSelections.__root).c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) = UpdateEventPersonMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * payload is non-null but errors may be null, so callers must treat both null and an empty list
   * as no reported errors.
   */
  data class Data(
    val payload: Payload,
  ) : p0_2.a_2

  data class Payload(
    val errors: List<Error>?,
  )

  /**
   * payloadError holds the fragment's code and message, kept apart from __typename, which the
   * document selects beside the fragment spread.
   */
  data class Error(
    val __typename: String,
    val payloadError: PayloadError,
  )

  companion object {
    const val OPERATION_ID: String = "5f3ae15ac057f52797f0955e4abed46a8850fea87ee85a1dc09f6b7fbf436ec3"

    const val OPERATION_NAME: String = "UpdateEventPersonMutation"

    /**
     * The fragment definition follows the operation in the same string, and removing it would
     * leave ...PayloadError unresolved on the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateEventPersonMutation(${'$'}eventPersonInput: Core_UpdateEventPersonInput!) { payload: Core_updateEventPerson(input: ${'$'}eventPersonInput) { errors { __typename ...PayloadError } } }  fragment PayloadError on Core_PayloadError { code message }"
  }
}
