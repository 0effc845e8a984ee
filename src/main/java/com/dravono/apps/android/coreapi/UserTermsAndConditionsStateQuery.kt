/*
 * Describes a GraphQL query that reads the termsAgreedOn timestamp of the user returned by
 * Core_selfUserV2. The query takes no variables, so serializeVariables writes nothing. Every
 * instance is interchangeable, which is why equality and hashing depend on the class alone.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.UserTermsAndConditionsStateQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.UserTermsAndConditionsStateQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import java.time.ZonedDateTime
import graphql.types.a_2
import graphql.types.c0_2
import graphql.types.d
import graphql.types.t_2
import graphql.types.y0_2

/**
 * Returns the terms and conditions agreement status of the user
 */
class UserTermsAndConditionsStateQuery : y0_2<UserTermsAndConditionsStateQuery.Data> {
  override fun adapter(): a_2<Data> = UserTermsAndConditionsStateQuery_ResponseAdapter.Data.d()

  override fun rootField(): t_2 = t_2.a_2(
    "data",
    Query.type
  ).apply {
    e(UserTermsAndConditionsStateQuerySelections.__root)
  }.c()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Suppress("UnnecessaryVariable")
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // does not have any variables
  }

  /**
   * With no fields, any two instances of this class are equal. This stands in for the equality a
   * data class would give.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing by class keeps equal instances on the same hash code, as equals requires.
   */
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "ae17c84f472ff68ec59128dbeddc427506f3a37f6f99979372d889a15d76c19a"

    val OPERATION_DOCUMENT: String
      get() = "query UserTermsAndConditionsStateQuery { user: Core_selfUserV2 { termsAgreedOn } }"

    const val OPERATION_NAME: String = "UserTermsAndConditionsStateQuery"
  }

  data class Data(
    val user: User?,
  ) : y0_2.a_2

  /**
   * Both user and termsAgreedOn are nullable, so callers must check each for null before reading
   * an agreement date.
   */
  data class User(
    val termsAgreedOn: ZonedDateTime?,
  )
}
