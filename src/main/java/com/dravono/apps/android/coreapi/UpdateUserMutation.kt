package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.UpdateUserMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateUserMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateUserMutationSelections
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Input
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.c0_2
import graphql.types.d
import graphql.types.p0_2
import graphql.types.t_2

/**
 * Updates user info
 */
data class UpdateUserMutation(
  val userData: Core_UpdateUserV2Input,
) : p0_2<UpdateUserMutation.Data> {
  override fun adapter(): a_2<Data> = UpdateUserMutation_ResponseAdapter.Data.d()

  override fun rootField(): t_2 = t_2.a_2(
    "data",
    Mutation.type
  ).apply {
    e(UpdateUserMutationSelections.__root)
  }.c()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Suppress("UnnecessaryVariable")
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) = UpdateUserMutation_VariablesAdapter.serializeVariables(
    writer,
    this,
    customScalarAdapters,
    withDefaultValues
  )

  companion object {
    // Returned by id(). It is fixed text, so editing OPERATION_DOCUMENT leaves it unchanged.
    const val OPERATION_ID: String =
        "1043b8b9e6f25f613b319a15658fc580bedf32150dfb784bd3935e64b1dee2db"

    // The alias self names the response field read into Data.self. Only the user's id is selected,
    // so User carries nothing else.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateUserMutation(\$userData: Core_UpdateUserV2Input!) { self: Core_updateUserV2(input: \$userData) { user { id } } }"

    const val OPERATION_NAME: String = "UpdateUserMutation"
  }

  data class Data(
    val self: Self,
  ) : p0_2.a_2

  /**
   * user is nullable, so a response without a user still parses and callers must handle null.
   */
  data class Self(
    val user: User?,
  )

  data class User(
    val id: String,
  )
}
