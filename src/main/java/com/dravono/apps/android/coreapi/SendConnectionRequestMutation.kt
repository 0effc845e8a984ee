/*
 * Describes a GraphQL mutation that sends a connection request. The single variable is a whole
 * Core_SendConnectionRequestInput object, and the server returns only the new request's id, read
 * into Data.result.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SendConnectionRequestMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SendConnectionRequestMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SendConnectionRequestMutationSelections
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * The input object is sent as one variable and given to Core_sendConnectionRequest as its data
 * argument. Its fields are defined by the input type, not by this class.
 */
data class SendConnectionRequestMutation(
  val input: Core_SendConnectionRequestInput
) : p0_2<SendConnectionRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(SendConnectionRequestMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    SendConnectionRequestMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(SendConnectionRequestMutation_ResponseAdapter.Data, false)

  data class Data(
    val result: Result
  ) : p0_2.a_2

  /**
   * Only id is selected, so nothing else about the created request is returned.
   */
  data class Result(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "9ac341af8e20d5826301399c344fe97ee13c0d19a5345f7e34a4bd68cdc9fa2a"

    /**
     * result is the alias for Core_sendConnectionRequest, and the input is passed under the
     * argument name data.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendConnectionRequestMutation(${'$'}input: Core_SendConnectionRequestInput!) { result: Core_sendConnectionRequest(data: ${'$'}input) { id } }"

    const val OPERATION_NAME: String = "SendConnectionRequestMutation"
  }
}
