/*
 * Builds a GraphQL mutation that logs in with a key and secret pair. It reads back an access
 * token, an optional refresh token, and the session's id, userId and expiresAt. The two properties
 * are sent as required String variables through the variables adapter. The reply is parsed into
 * Data, then AuthConnection, then Session, which wraps the Auth_Session fragment.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.LoginSecretMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.LoginSecretMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.LoginSecretMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

data class LoginSecretMutation(
  val key: String,
  val secret: String
) : p0_2<LoginSecretMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(LoginSecretMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    LoginSecretMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(LoginSecretMutation_ResponseAdapter.Data, false)

  data class Data(
    val authConnection: AuthConnection
  ) : p0_2.a_2

  /**
   * refreshToken is nullable, so callers must handle a login reply without one. accessToken and
   * session are non-nullable and so are present in every parsed reply.
   */
  data class AuthConnection(
    val accessToken: String,
    val refreshToken: String?,
    val session: Session
  )

  data class Session(
    val __typename: String,
    val auth_Session: com.dravono.apps.android.coreapi.fragment.Auth_Session
  )

  companion object {
    const val OPERATION_ID: String =
        "8d5319ed03ddcddc837fe4bcf64d44cc3dc4d94be0139abbb1843c56faccbe2a"

    val OPERATION_DOCUMENT: String
      get() = "mutation LoginSecretMutation(${'$'}key: String!, ${'$'}secret: String!) { authConnection: Auth_loginUsingSecret(key: ${'$'}key, secret: ${'$'}secret) { accessToken refreshToken session { __typename ...Auth_Session } } }  fragment Auth_Session on Auth_Session { id userId expiresAt }"

    const val OPERATION_NAME: String = "LoginSecretMutation"
  }
}
