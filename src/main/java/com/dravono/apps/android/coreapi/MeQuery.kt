/*
 * Builds a variable-free GraphQL query that reads the signed-in account's password flag and email
 * list, plus the current self user through the BaseSelfUserV2 fragment. Because nothing is sent,
 * serializeVariables is empty and instances carry no state. The reply is parsed into Data holding
 * an optional Me and an optional SelfUser.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.MeQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.MeQuerySelections
import com.dravono.apps.android.coreapi.type.Me
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

class MeQuery : y0_2<MeQuery.Data> {
  /**
   * With no properties there is nothing to compare, so any two MeQuery instances are equal and
   * share one class-based hash code, which keeps equals and hashCode consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(MeQuerySelections.__root)
      .c()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): a_2<Data> = b_2.d(MeQuery_ResponseAdapter.Data, false)

  /**
   * me and selfUser are both nullable, so callers must handle either one being absent from a
   * reply.
   */
  data class Data(
    val me: Me?,
    val selfUser: SelfUser?
  ) : y0_2.a_2

  data class Me(
    val account: Account
  )

  data class Account(
    val hasPassword: Boolean,
    val emails: List<Email>
  )

  data class Email(
    val address: String,
    val isPrimary: Boolean
  )

  data class SelfUser(
    val __typename: String,
    val baseSelfUserV2: com.dravono.apps.android.coreapi.fragment.BaseSelfUserV2
  )

  companion object {
    const val OPERATION_ID: String =
        "7e903af6a30ec86284abc0a704ff02762e7c1a266af9933bdd19a6c573ec7af1"

    /**
     * The fragment passes platform: ANDROID to identityHash and aliases the result to
     * androidIntercomIdentityHash, so that alias is the key the reply uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MeQuery { me { account { hasPassword emails { address isPrimary } } } selfUser: Core_selfUserV2 { __typename ...BaseSelfUserV2 } }  fragment BaseSelfUserV2 on Core_SelfUserV2 { id firstName lastName hidePresenceStatus androidIntercomIdentityHash: identityHash(platform: ANDROID) }"

    const val OPERATION_NAME: String = "MeQuery"
  }
}
