/*
 * Sends Core_bookmarkProduct scoped to one event, passing a product id and an event id. The reply
 * is modelled as Data, then Product, then an optional WithEvent with the event-level bookmark
 * flag. The instance carries both variables for serializeVariables, and adapter() and rootField()
 * describe how the reply is read back.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnEventLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnEventLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkProductOnEventLevelMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * productId fills the id argument and eventId fills the eventId argument; both are declared ID!
 * and must be non-null.
 */
data class ToggleBookmarkProductOnEventLevelMutation(
  val productId: String,
  val eventId: String
) : p0_2<ToggleBookmarkProductOnEventLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(ToggleBookmarkProductOnEventLevelMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ToggleBookmarkProductOnEventLevelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ToggleBookmarkProductOnEventLevelMutation_ResponseAdapter.Data, false)

  data class Data(
    val product: Product
  ) : p0_2.a_2

  /**
   * withEvent may be null, but once present its isBookmarked is a non-null Boolean, so
   * product.withEvent?.isBookmarked is null only when withEvent is.
   */
  data class Product(
    val id: String,
    val withEvent: WithEvent?
  )

  data class WithEvent(
    val isBookmarked: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "3324a20cdc1d3fba63aca4cd9f78f0cc827def03637f7c0ffcafd8d1ae14f125"

    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkProductOnEventLevelMutation(${'$'}productId: ID!, ${'$'}eventId: ID!) { product: Core_bookmarkProduct(id: ${'$'}productId, eventId: ${'$'}eventId) { id withEvent { isBookmarked } } }"

    const val OPERATION_NAME: String = "ToggleBookmarkProductOnEventLevelMutation"
  }
}
