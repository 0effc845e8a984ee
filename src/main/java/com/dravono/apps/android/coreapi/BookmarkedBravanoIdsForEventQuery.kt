/*
 * Defines a lighter GraphQL query over the same Core_bravano field that selects only each node's
 * _id for one event. No cursor and no pageInfo are requested, so the reply in Data → Bravano →
 * Node carries ids alone.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.BookmarkedBravanoIdsForEventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedBravanoIdsForEventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.BookmarkedBravanoIdsForEventQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

data class BookmarkedBravanoIdsForEventQuery(
  val eventId: String
) : y0_2<BookmarkedBravanoIdsForEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(BookmarkedBravanoIdsForEventQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Writes eventId, the only declared variable, through the generated adapter.
    BookmarkedBravanoIdsForEventQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(BookmarkedBravanoIdsForEventQuery_ResponseAdapter.Data, false)

  data class Data(
    val bravano: Bravano?
  ) : y0_2.a_2

  /**
   * The list of nodes and each node are nullable, so collecting ids requires skipping nulls at
   * both levels.
   */
  data class Bravano(
    val nodes: List<Node?>?
  )

  /**
   * The field is named _id because the document selects _id with no alias, unlike the fragments
   * that rename it to id.
   */
  data class Node(
    val _id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "c3a2c41b71092e327142991c5040212d1cbd0a924c96bf2703ece165e28ecd04"

    /**
     * The document has no fragments, so the text stands alone.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BookmarkedBravanoIdsForEventQuery(${'$'}eventId: ID!) { bravano: Core_bravano(eventId: ${'$'}eventId) { nodes { _id } } }"

    const val OPERATION_NAME: String = "BookmarkedBravanoIdsForEventQuery"
  }
}
