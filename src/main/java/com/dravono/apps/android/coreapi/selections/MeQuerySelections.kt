/*
 * Describes an argument-free query that reads two root fields: `me`, with account and email
 * details, and `Core_selfUserV2` under the alias `selfUser`, whose fields come from the shared
 * `BaseSelfUserV2` fragment. Each private list feeds the one declared below it, and `__root` ties
 * both branches together.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.BaseSelfUserV2Selections
import com.dravono.apps.android.coreapi.type.Auth_Email
import com.dravono.apps.android.coreapi.type.Auth_User
import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Me

object MeQuerySelections {
  private val `__emails`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="address", type=GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name="isPrimary", type=GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The account yields a password flag and a non-null list of emails. Each email carries its
   * address and a primary flag, so any primary email can be found by scanning the list.
   */
  private val `__account`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="hasPassword", type=GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name="emails", type=Auth_Email.type.notNull().list().notNull()).selections(__emails).build()
  )

  private val `__me`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="account", type=Auth_User.type.notNull()).selections(__account).build()
  )

  /**
   * `__typename` precedes the fragment so it applies only when the object really is a
   * `Core_SelfUserV2`.
   */
  private val `__Core_selfUserV2`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_SelfUserV2", listOf("Core_SelfUserV2")).selections(BaseSelfUserV2Selections.__root).build()
  )

  /**
   * Neither root field is marked non-null, so either can be null in the parsed result even though
   * the fields nested inside them are required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="me", type=Me.type).selections(__me).build(),
    CompiledField.Builder(name="Core_selfUserV2", type=Core_SelfUserV2.type).alias("selfUser").selections(__Core_selfUserV2).build()
  )
}
