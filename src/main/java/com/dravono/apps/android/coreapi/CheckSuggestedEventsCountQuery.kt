/*
 * Defines a GraphQL query with no variables that asks Core_suggestedEvents, aliased events, only
 * for totalCount. serializeVariables writes nothing, and adapter() reads the reply into Data →
 * Events.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.CheckSuggestedEventsCountQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.CheckSuggestedEventsCountQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

class CheckSuggestedEventsCountQuery : y0_2<CheckSuggestedEventsCountQuery.Data> {
  /**
   * Stateless, so every instance equals every other and all share the class's hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(CheckSuggestedEventsCountQuerySelections.__root)
      .c()

  /**
   * No variables are declared in the document, so the body is empty.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): a_2<Data> = b_2.d(CheckSuggestedEventsCountQuery_ResponseAdapter.Data, false)

  /**
   * events is nullable, so a null Core_suggestedEvents result can be held; the totalCount inside
   * it is non-null.
   */
  data class Data(
    val events: Events?
  ) : y0_2.a_2

  data class Events(
    val totalCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "fdf6a2755c5c2f0dbb849148d213ce004d260cd0a8f07bd01dc87854009c01b5"

    val OPERATION_DOCUMENT: String
      get() = "query CheckSuggestedEventsCountQuery { events: Core_suggestedEvents { totalCount } }"

    const val OPERATION_NAME: String = "CheckSuggestedEventsCountQuery"
  }
}
