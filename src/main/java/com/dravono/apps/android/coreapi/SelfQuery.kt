/*
 * Defines a GraphQL query with no variables that fetches the authenticated user's id, whether a
 * password is set, and email addresses with their primary flag. It also fetches the self user
 * through the BaseSelfUserV2 fragment. Because there are no inputs, serializeVariables writes
 * nothing and every instance is equal to every other.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.SelfQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BaseSelfUserV2
import com.dravono.apps.android.coreapi.selections.SelfQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

class SelfQuery : y0_2<SelfQuery.Data> {
  override fun adapter(): a_2<Data> = b_2.d(SelfQuery_ResponseAdapter.Data, false, 1, null)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The class holds no state, so any two SelfQuery instances are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other is SelfQuery

  /**
   * Hashing the class object gives every instance the same hash, which keeps hashCode consistent
   * with equals.
   */
  override fun hashCode(): Int = SelfQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type).e(SelfQuerySelections.__root).c()

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * authUser is required, while selfUser may come back null.
   */
  data class Data(
    val authUser: AuthUser,
    val selfUser: SelfUser?
  ) : y0_2.a_2

  data class AuthUser(
    val id: String,
    val hasPassword: Boolean,
    val emails: List<Email>
  )

  data class Email(
    val address: String,
    val isPrimary: Boolean
  )

  data class SelfUser(
    val __typename: String,
    val baseSelfUserV2: BaseSelfUserV2
  )

  companion object {
    const val OPERATION_ID: String = "0652bbcdb2b23a4d2ee961b31e11631177f42d0d4189ecb9d96b41757e696a3e"

    /**
     * The fragment requests identityHash with platform ANDROID under an alias. The alias is the
     * field name the response carries.
     */
    val OPERATION_DOCUMENT: String =
        "query SelfQuery { authUser: Auth_user { id hasPassword emails { address isPrimary } } selfUser: Core_selfUserV2 { __typename ...BaseSelfUserV2 } }" +
        "  fragment BaseSelfUserV2 on Core_SelfUserV2 { id firstName lastName hidePresenceStatus androidIntercomIdentityHash: identityHash(platform: ANDROID) }"

    const val OPERATION_NAME: String = "SelfQuery"
  }
}
