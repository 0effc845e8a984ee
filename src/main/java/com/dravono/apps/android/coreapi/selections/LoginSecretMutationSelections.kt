/*
 * Describes a login mutation that sends the `key` and `secret` variables and reads the resulting
 * connection under the alias `authConnection`. The selection nests from `__root` to the
 * connection's token fields and then to `__session`, which reuses the shared `Auth_Session`
 * fragment. For these fields to be parsed, the operation's variables must supply both values.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.Auth_SessionSelections
import com.dravono.apps.android.coreapi.type.Auth_Connexion
import com.dravono.apps.android.coreapi.type.Auth_Session
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation

object LoginSecretMutationSelections {
  /**
   * `__typename` comes first so the runtime can confirm the session object is an `Auth_Session`
   * before applying the shared fragment.
   */
  private val `__session`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Auth_Session", listOf("Auth_Session")).selections(Auth_SessionSelections.__root).build()
  )

  /**
   * `refreshToken` is the only nullable field here, so a parsed result can lack it while
   * `accessToken` and `session` are always present when parsing succeeds.
   */
  private val `__Auth_loginUsingSecret`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="accessToken", type=GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name="refreshToken", type=GraphQLString.type).build(),
    CompiledField.Builder(name="session", type=Auth_Session.type.notNull()).selections(__session).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="Auth_loginUsingSecret", type=Auth_Connexion.type.notNull()).alias("authConnection").arguments(listOf(
        CompiledArgument.Builder(Mutation.__Auth_loginUsingSecret_key).value(CompiledVariable("key")).build(),
        CompiledArgument.Builder(Mutation.__Auth_loginUsingSecret_secret).value(CompiledVariable("secret")).build()
    )).selections(__Auth_loginUsingSecret).build()
  )
}
