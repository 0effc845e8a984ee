/*
 * Defines a GraphQL query with no variables that reads one Int notification counter, aliased as
 * counter. The class has no fields, so it overrides equals and hashCode to make every instance
 * equal, and its variable writer does nothing.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.NotificationCounterQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.NotificationCounterQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

class NotificationCounterQuery : y0_2<NotificationCounterQuery.Data> {
  /**
   * Compares only the runtime class, so any two NotificationCounterQuery instances are equal.
   * hashCode also uses the class, which keeps the two consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(NotificationCounterQuerySelections.__root)
      .c()

  /**
   * Empty because the document declares no variables; no adapter is called.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): a_2<Data> = b_2.d(NotificationCounterQuery_ResponseAdapter.Data, false)

  /**
   * counter is a non-null Int, matching Core_notificationCounter, which is selected as a scalar
   * with no sub-selection.
   */
  data class Data(
    val counter: Int
  ) : y0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "9f77d25a14c15a6efdfb077b9d91df418ef0603c6e859192af9b9e32b74e2936"

    val OPERATION_DOCUMENT: String
      get() = "query NotificationCounterQuery { counter: Core_notificationCounter }"

    const val OPERATION_NAME: String = "NotificationCounterQuery"
  }
}
