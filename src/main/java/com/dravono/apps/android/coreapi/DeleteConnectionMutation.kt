/*
 * Describes a GraphQL mutation that deletes a connection identified by a user id. Identity,
 * document and name come from companion constants. Variable writing and response parsing go to the
 * generated DeleteConnectionMutation adapters. The reply selects only __typename, so Data tells a
 * caller whether a connection object came back.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.DeleteConnectionMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.DeleteConnectionMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.DeleteConnectionMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

data class DeleteConnectionMutation(
  val userId: String
) : p0_2<DeleteConnectionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): a_2<Data> = b_2.d(DeleteConnectionMutation_ResponseAdapter.Data, false, 1, null)

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(DeleteConnectionMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    DeleteConnectionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Nullable, so callers need a null check before reading __typename.
   */
  data class Data(
    val connection: Connection?
  ) : p0_2.a_2

  data class Connection(
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "6a1bd691b81e6fa78a816eb041a9483c014af16a3933ded6ec9e5cee953c8016"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeleteConnectionMutation(${'$'}userId: ID!) { connection: Core_deleteConnection(_id: ${'$'}userId) { __typename } }"

    const val OPERATION_NAME: String = "DeleteConnectionMutation"
  }
}
