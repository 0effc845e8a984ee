/*
 * Sends a GraphQL mutation that sets the caller's attendee visibility for one event and returns
 * the resulting flag. eventId and isVisible are written by serializeVariables, and adapter()
 * parses the aliased isVisible field into Data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.UpdateMyVisibilityAtEventLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateMyVisibilityAtEventLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateMyVisibilityAtEventLevelMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

data class UpdateMyVisibilityAtEventLevelMutation(
  val eventId: String,
  val isVisible: Boolean
) : p0_2<UpdateMyVisibilityAtEventLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(UpdateMyVisibilityAtEventLevelMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    UpdateMyVisibilityAtEventLevelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(UpdateMyVisibilityAtEventLevelMutation_ResponseAdapter.Data, false)

  /**
   * Holds the non-null Boolean that Core_switchAttendeeVisibility returns under the alias
   * isVisible.
   */
  data class Data(
    val isVisible: Boolean
  ) : p0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "740cd778c50fa95b9caec09c8260c4d5ffb52491ecd52270a4ea7e3874416ca2"

    /**
     * Same root field as the community-level mutation, but given eventId instead of communityId,
     * so the two operations differ only in this argument and their names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMyVisibilityAtEventLevelMutation(${'$'}eventId: ID!, ${'$'}isVisible: Boolean!) { isVisible: Core_switchAttendeeVisibility(eventId: ${'$'}eventId, isVisible: ${'$'}isVisible) }"

    const val OPERATION_NAME: String = "UpdateMyVisibilityAtEventLevelMutation"
  }
}
