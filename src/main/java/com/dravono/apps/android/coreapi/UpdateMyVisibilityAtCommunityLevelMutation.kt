/*
 * Sends a GraphQL mutation that sets the caller's attendee visibility for one community and
 * returns the resulting flag. communityId and isVisible are the variables written by
 * serializeVariables, and adapter() parses the response's aliased isVisible field into Data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.UpdateMyVisibilityAtCommunityLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateMyVisibilityAtCommunityLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateMyVisibilityAtCommunityLevelMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

data class UpdateMyVisibilityAtCommunityLevelMutation(
  val communityId: String,
  val isVisible: Boolean
) : p0_2<UpdateMyVisibilityAtCommunityLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(UpdateMyVisibilityAtCommunityLevelMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    UpdateMyVisibilityAtCommunityLevelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(UpdateMyVisibilityAtCommunityLevelMutation_ResponseAdapter.Data, false)

  /**
   * Takes the value of Core_switchAttendeeVisibility under the alias isVisible, the same name as
   * the requested variable, and is non-null.
   */
  data class Data(
    val isVisible: Boolean
  ) : p0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "bc6524a41e8fe9fce91e7e706507c3c9e905fa4c2d11e8aedb32214e5c8cb936"

    /**
     * Passes only communityId to Core_switchAttendeeVisibility; the event-level mutation calls the
     * same field with eventId instead. Each ${'$'} yields a plain dollar sign in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMyVisibilityAtCommunityLevelMutation(${'$'}communityId: ID!, ${'$'}isVisible: Boolean!) { isVisible: Core_switchAttendeeVisibility(communityId: ${'$'}communityId, isVisible: ${'$'}isVisible) }"

    const val OPERATION_NAME: String = "UpdateMyVisibilityAtCommunityLevelMutation"
  }
}
