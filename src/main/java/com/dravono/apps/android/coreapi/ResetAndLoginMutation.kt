/*
 * Describes a GraphQL mutation that sends a key and a secret to Auth_resetAndLoginUsingSecret. It
 * reads back an access token, an optional refresh token and a session with id, userId and
 * expiresAt. The two variables are written by ResetAndLoginMutation_VariablesAdapter, and the
 * reply is read into AuthConnection under the alias authConnection.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ResetAndLoginMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ResetAndLoginMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ResetAndLoginMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * Both values are declared String! in the document, so neither can be omitted or sent as null.
 */
data class ResetAndLoginMutation(
  val key: String,
  val secret: String
) : p0_2<ResetAndLoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(ResetAndLoginMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ResetAndLoginMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ResetAndLoginMutation_ResponseAdapter.Data, false)

  /**
   * refreshToken is nullable, so a reply may carry only accessToken. session is non-null and holds
   * the Auth_Session fragment, whose expiresAt shows when the session ends.
   */
  data class AuthConnection(
    val accessToken: String,
    val refreshToken: String?,
    val session: Session
  )

  data class Data(
    val authConnection: AuthConnection
  ) : p0_2.a_2

  data class Session(
    val __typename: String,
    val auth_Session: com.dravono.apps.android.coreapi.fragment.Auth_Session
  )

  companion object {
    const val OPERATION_ID: String =
        "debdc9b6ea63cac4c54489c5d97cea8ae21e7a22638a40ef65ead1f40e6ba2c9"

    /**
     * The only fragment is Auth_Session, defined after the mutation and spread once inside
     * session.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ResetAndLoginMutation(${'$'}key: String!, ${'$'}secret: String!) { authConnection: Auth_resetAndLoginUsingSecret(key: ${'$'}key, secret: ${'$'}secret) { accessToken refreshToken session { __typename ...Auth_Session } } }  fragment Auth_Session on Auth_Session { id userId expiresAt }"

    const val OPERATION_NAME: String = "ResetAndLoginMutation"
  }
}
