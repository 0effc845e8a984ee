/*
 * Defines the GraphQL mutation that trades a refresh token for a new access token, pairing the
 * mutation text with its variable and response adapters. serializeVariables writes the single
 * refreshToken argument, and adapter parses the reply into Data.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.RefreshAccessTokenMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RefreshAccessTokenMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RefreshAccessTokenMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.FieldSelection
import com.apollographql.apollo.api.obj
import json.JsonWriter

/**
 * refreshToken is required (String! in the document) and has no default.
 */
data class RefreshAccessTokenMutation(
  val refreshToken: String,
) : com.dravono.apps.android.coreapi.type.Mutation<RefreshAccessTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = RefreshAccessTokenMutation_ResponseAdapter.Data.obj()

  /**
   * The root selection is typed on Mutation rather than Query, since this is a mutation.
   */
  override fun rootField(): FieldSelection = FieldSelection.Builder("data", Mutation.type).selections(RefreshAccessTokenMutationSelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    RefreshAccessTokenMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * accessToken matches the alias given to Auth_refreshAccessToken's result; it is a non-null
   * scalar, so no nested classes are needed.
   */
  data class Data(
    val accessToken: String,
  ) : com.dravono.apps.android.coreapi.type.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "4bdacf9a76f29ae9e928961e0d75cb3b1ab6450dad38413bb57ac1c7df51dde7"

    const val OPERATION_NAME: String = "RefreshAccessTokenMutation"

    /**
     * ${'$'} emits a literal dollar sign so that $refreshToken stays a GraphQL variable and not a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RefreshAccessTokenMutation(${'$'}refreshToken: String!) { accessToken: Auth_refreshAccessToken(refreshToken: ${'$'}refreshToken) }"
  }
}
