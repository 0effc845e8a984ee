/*
 * Sends Core_bookmarkExhibitor scoped to one event, passing both an exhibitor id and an event id.
 * The reply is modelled as Data, then Exhibitor, then an optional WithEvent holding the
 * event-level bookmark flag. The instance carries both variables for serializeVariables, while
 * adapter() and rootField() describe how the reply is read back.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnEventLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkExhibitorOnEventLevelMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * Both ids are declared ID! in the document; exhibitorId becomes the id argument of
 * Core_bookmarkExhibitor and eventId becomes its eventId argument.
 */
data class ToggleBookmarkExhibitorOnEventLevelMutation(
  val exhibitorId: String,
  val eventId: String
) : p0_2<ToggleBookmarkExhibitorOnEventLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(ToggleBookmarkExhibitorOnEventLevelMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ToggleBookmarkExhibitorOnEventLevelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter.Data, false)

  data class Data(
    val exhibitor: Exhibitor
  ) : p0_2.a_2

  /**
   * withEvent is nullable and so is its isBookmarked, so reading the flag takes two null checks,
   * e.g. exhibitor.withEvent?.isBookmarked.
   */
  data class Exhibitor(
    val id: String,
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val isBookmarked: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "6d6fa0d28ba31bc57ad811931eb844d5c6facfe023ab3c139402c3b13497ab13"

    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkExhibitorOnEventLevelMutation(${'$'}exhibitorId: ID!, ${'$'}eventId: ID!) { exhibitor: Core_bookmarkExhibitor(id: ${'$'}exhibitorId, eventId: ${'$'}eventId) { id withEvent { isBookmarked } } }"

    const val OPERATION_NAME: String = "ToggleBookmarkExhibitorOnEventLevelMutation"
  }
}
