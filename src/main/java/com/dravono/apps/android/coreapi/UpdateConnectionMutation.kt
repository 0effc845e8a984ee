/*
 * Defines a GraphQL mutation that sends a user id, a note and an optional rating to
 * Core_updateConnection, and selects only the __typename of the result. The class holds the
 * variables. serializeVariables passes this instance to the variables adapter, and adapter() is
 * built from the response adapter's Data. document(), id() and name() return companion constants,
 * so the query text and its variable names must stay in step with both adapters.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.UpdateConnectionMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateConnectionMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateConnectionMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2
import graphql.types.v0

/**
 * rating is the only variable with a default, matching $rating: Float as the only nullable
 * variable in the document, while userId is sent as the ID! argument _id.
 */
data class UpdateConnectionMutation(
  val userId: String,
  val note: String,
  val rating: v0<Double?> = v0.a_2.b,
) : p0_2<UpdateConnectionMutation.Data> {
  override fun adapter(): a_2<Data> = b_2.d(UpdateConnectionMutation_ResponseAdapter.Data, false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type).e(UpdateConnectionMutationSelections.__root).c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) = UpdateConnectionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * Only __typename is selected under the alias connection, so callers learn nothing beyond it,
   * and connection may be null.
   */
  data class Data(
    val connection: Connection?,
  ) : p0_2.a_2

  data class Connection(
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String = "56517bf8717590352f4f3c539e8806c32b5d486a70d80c36d0b9731852ea833e"

    const val OPERATION_NAME: String = "UpdateConnectionMutation"

    /**
     * ${'$'} writes a literal dollar sign so Kotlin does not read $userId or the other variables
     * as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateConnectionMutation(${'$'}userId: ID!, ${'$'}note: String!, ${'$'}rating: Float) { connection: Core_updateConnection(_id: ${'$'}userId, note: ${'$'}note, rating: ${'$'}rating) { __typename } }"
  }
}
